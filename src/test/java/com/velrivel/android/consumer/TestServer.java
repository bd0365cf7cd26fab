package com.velrivel.android.consumer;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.velrivel.android.consumer.api.services.VelrivelServiceStores;
import com.velrivel.android.consumer.emdk.EMDKWrapper;
import com.velrivel.android.consumer.model.session.Session;
import com.velrivel.android.consumer.model.store.Store;
import com.velrivel.android.consumer.model.user.me.Me;
import com.velrivel.android.consumer.utils.Preferences;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import server.VelrivelServer;

/**
 * Starts the server stand-in on a free port for one test and points the app at it through the
 * stored API environment.
 */
public class TestServer extends ExternalResource {

    public VelrivelServer server;

    @Override
    protected void before() throws Throwable {
        server = new VelrivelServer().start(0);
        // ButterKnife's click debouncing is a static flag that a runnable on the main looper sets
        // back; a test that ends before it runs would leave the next test's first tap ignored.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // The EMDK wrapper lives as long as the process: a fresh one a test, as in a new process, so
        // the screens of earlier tests no longer take the scans of this one.
        EMDKWrapper.shared = new EMDKWrapper();
        Context context = RuntimeEnvironment.getApplication();
        Preferences.setCurrentApiEnv(context, server.baseUrl());
    }

    /**
     * Signs a user in (null: a guest) at a store, as the sign-in and store screens leave it: the
     * session and its token, the user, the user's store and its configuration.
     */
    public void signIn(String userId, String storeId) {
        Context context = RuntimeEnvironment.getApplication();
        Gson gson = new Gson();
        JsonObject session = server.newSession(userId);
        Preferences.setToken(context, session.get("token").getAsString());
        Preferences.setSession(context, gson.fromJson(session, Session.class));
        if (userId != null) Preferences.setUserMeSessions(context, gson.fromJson(server.require("users", userId), Me.class));
        Preferences.setUserStore(context, gson.fromJson(server.require("stores", storeId), Store.class));
        Preferences.setStoreConfiguration(context, VelrivelServiceStores.getStoreConfiguration(context, storeId).toBlocking().first());
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (answers arrive from other threads). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
