package com.velrivel.android.consumer.services;

import android.content.Context;

import com.velrivel.android.consumer.api.services.VelrivelService;
import com.velrivel.android.consumer.api.services.VelrivelServiceSessions;
import com.velrivel.android.consumer.utils.Preferences;

/**
 * Session steps around a guest checkout: ending the session of the guest user the checkout
 * created, and starting a new guest session with a new token.
 */
public class InitCheckoutService {

    /** Told whether the step succeeded. */
    public interface Callback {
        void onResult(boolean success);
    }

    private final Context context;

    public InitCheckoutService(Context context) {
        this.context = context;
    }

    /** Ends the stored token's session and clears the token. */
    public void signOutCreatedGuestUser(Callback callback) {
        VelrivelService.service(VelrivelServiceSessions.destroySession(context, Preferences.getToken(context)),
                session -> {
                    Preferences.clearToken(context);
                    callback.onResult(true);
                },
                error -> callback.onResult(false));
    }

    /** Starts a new guest session and stores its token. */
    public void recreateToken(Callback callback) {
        VelrivelService.service(VelrivelServiceSessions.getPreviousSession(context, Preferences.getToken(context)),
                session -> {
                    Preferences.setToken(context, session.getToken());
                    Preferences.setGuestSession(context, session);
                    callback.onResult(true);
                },
                error -> callback.onResult(false));
    }
}
