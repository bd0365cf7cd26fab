/*
 * Caches one Retrofit service per resolved base URL, all built on a single OkHttp client with the
 * app's response cache, with Gson conversion and RxJava Observables. Callers go through
 * getInstance, which creates the client on first use and then looks up, or builds, the builder for
 * the URL.
 */
package com.velrivel.android.consumer.api;

import android.content.Context;

import com.velrivel.android.consumer.api.utils.AppProperties;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client for one kind of base URL (AppProperties.apiUri). One builder is kept
 * per base URL, and all share one OkHttp client with the app's response cache.
 */
public class ApiBuilder {

    /**
     * Keyed by the resolved URL, so URI types that resolve to the same URL share one builder.
     */
    private static final Map<String, ApiBuilder> instances = new HashMap<>();
    private static OkHttpClient client;

    private final ApiInterface service;

    private ApiBuilder(String baseUrl) {
        service = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiInterface.class);
    }

    /**
     * Synchronized because the lazily created client and the HashMap are shared by all callers.
     */
    public static synchronized ApiBuilder getInstance(Context context, AppProperties.VelrivelURIType type) {
        if (client == null) {
            // Built once, with the first caller's context; contexts passed later are not used for
            // the cache.
            client = new OkHttpClient.Builder().cache(AppProperties.okhttpCache(context)).build();
        }
        String baseUrl = AppProperties.apiUri(context, type);
        ApiBuilder builder = instances.get(baseUrl);
        if (builder == null) {
            // Runs only after the client exists; Retrofit rejects a base URL that does not end in
            // "/".
            builder = new ApiBuilder(baseUrl);
            instances.put(baseUrl, builder);
        }
        return builder;
    }

    public ApiInterface getService() {
        return service;
    }
}
