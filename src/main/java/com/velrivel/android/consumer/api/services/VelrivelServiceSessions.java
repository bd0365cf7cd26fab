/*
 * Wraps the two session endpoints, previous and destroy, and each is logged as a POST. Both send
 * only the app key and the token the caller passes in, not the one in Preferences. This lets a
 * caller restore or end the session of a token it holds before storing it, or after replacing it.
 * Each returns a Session observable.
 */
package com.velrivel.android.consumer.api.services;

import android.content.Context;

import com.velrivel.android.consumer.api.ApiBuilder;
import com.velrivel.android.consumer.api.utils.AppProperties;
import com.velrivel.android.consumer.helper.Logger;
import com.velrivel.android.consumer.model.session.Session;
import com.velrivel.android.consumer.utils.Config;
import com.velrivel.android.consumer.utils.Params;

import rx.Observable;

public class VelrivelServiceSessions {

    /**
     * The session of the given token; when the server no longer knows the token, a new guest
     * session with a new token.
     */
    public static Observable<Session> getPreviousSession(Context context, String token) {
        Params<String, String> params = new Params<>(context);
        params.put("app_key", Config.appKey(context, AppProperties.VelrivelURIType.API));
        // The caller's token is sent instead of Preferences.getToken, and any replacement token
        // for an unknown session arrives in the returned Session, not in Preferences.
        params.put("token", token);
        Logger.d("POST" + AppProperties.apiUri(context, AppProperties.VelrivelURIType.API) + "sessions/previous");
        return ApiBuilder.getInstance(context, AppProperties.VelrivelURIType.API).getService().getPreviousSession(params);
    }

    /** Ends the session of the given token. */
    public static Observable<Session> destroySession(Context context, String token) {
        Params<String, String> params = new Params<>(context);
        params.put("app_key", Config.appKey(context, AppProperties.VelrivelURIType.API));
        // Ending a session also uses the passed token, so the caller decides which session ends;
        // the stored token is left as it was by this method.
        params.put("token", token);
        Logger.d("POST" + AppProperties.apiUri(context, AppProperties.VelrivelURIType.API) + "sessions/destroy");
        return ApiBuilder.getInstance(context, AppProperties.VelrivelURIType.API).getService().destroySession(params);
    }
}
