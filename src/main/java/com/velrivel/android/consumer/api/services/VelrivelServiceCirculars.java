/*
 * Fetches a store's circulars and downloads a circular's PDF into one fixed file in the app cache.
 * getCirculars sends app_key, token and store_id. getCircularPdf asks the service for the body at
 * the URL and, inside map, copies it into the cache file, so the subscriber receives a File rather
 * than a stream.
 */
package com.velrivel.android.consumer.api.services;

import android.content.Context;

import com.velrivel.android.consumer.api.ApiBuilder;
import com.velrivel.android.consumer.api.utils.AppProperties;
import com.velrivel.android.consumer.helper.Logger;
import com.velrivel.android.consumer.model.circulars.Circulars;
import com.velrivel.android.consumer.utils.Config;
import com.velrivel.android.consumer.utils.Params;
import com.velrivel.android.consumer.utils.Preferences;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import rx.Observable;
import rx.exceptions.Exceptions;

public class VelrivelServiceCirculars {

    public static Observable<Circulars> getCirculars(Context context, String storeId) {
        Params<String, String> params = new Params<>(context);
        params.put("app_key", Config.appKey(context, AppProperties.VelrivelURIType.API));
        params.put("token", Preferences.getToken(context));
        // store_id chooses the store; the value is passed on without any check here.
        params.put("store_id", storeId);
        Logger.d("GET" + AppProperties.apiUri(context, AppProperties.VelrivelURIType.API) + "circulars");
        return ApiBuilder.getInstance(context, AppProperties.VelrivelURIType.API).getService().getCirculars(params);
    }

    /**
     * Downloads the circular's PDF into the app's cache (PdfRenderer reads a file), on the request's
     * thread, and returns the file.
     */
    public static Observable<File> getCircularPdf(Context context, String url) {
        // The name is fixed, so each download overwrites the previous circular; FileOutputStream
        // truncates the file before writing.
        File file = new File(context.getCacheDir(), "circular.pdf");
        Logger.d("GET" + url);
        return ApiBuilder.getInstance(context, AppProperties.VelrivelURIType.API).getService().downloadFile(url).map(body -> {
            // try-with-resources closes both streams even when a read or write fails.
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // Copies in 8192-byte chunks until read returns -1 at the end of the stream;
                // writing only the bytes read keeps stale buffer bytes out, e.g. 10000 bytes are
                // written as 8192 and then 1808.
                for (int read; (read = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, read);
                }
                return file;
            } catch (IOException e) {
                // map cannot throw checked exceptions, so propagate wraps the IOException in a
                // RuntimeException, which RxJava passes to the subscriber's onError.
                throw Exceptions.propagate(e);
            }
        });
    }
}
