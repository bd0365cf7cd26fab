package com.velrivel.android.consumer.api.services;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.velrivel.android.consumer.helper.AlertDialogs;
import com.velrivel.android.consumer.model.error.ResponseError;

import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class VelrivelService {

    /** Runs its work on the app's main thread. */
    public static final Scheduler MAIN_THREAD = Schedulers.from(command -> new Handler(Looper.getMainLooper()).post(command));

    /**
     * Runs the request off the main thread and delivers its answer, or its error as a
     * ResponseError, on the main thread.
     */
    public static <T> Subscription service(Observable<T> observable, Action1<T> onSuccess, Action1<ResponseError> onError) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(MAIN_THREAD)
                .subscribe(onSuccess, throwable -> onError.call(AlertDialogs.throwableToResponseError(throwable)));
    }

    /** Whether the app may use the camera. */
    public static boolean checkCameraPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }
}
