/*
 * Combines two to five observables with RxJava's zip into one holder object and delivers it
 * through a single pair of callbacks. Each asyncZipTask method builds the matching holder in its
 * zip function, then hands the zipped stream to run, which picks the threads and subscribes. The
 * holder classes nest by inheritance, so ZipFive gets object1 to object4 from ZipTwo, ZipThree and
 * ZipFour. No state is shared between calls, and the returned Subscription belongs to the caller.
 */
package com.velrivel.android.consumer.api;

import com.velrivel.android.consumer.api.services.VelrivelService;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Runs two to five requests together; their answers arrive at once, on the main thread, in
 * object1..objectN, or the first error arrives instead.
 */
public class NetworkRequest {

    /**
     * The fields are public and mutable and are filled only inside the zip function; a new holder
     * is made for every zipped emission.
     */
    public static class ZipTwo<T1, T2> {
        public T1 object1;
        public T2 object2;
    }

    /**
     * Each larger holder extends the next smaller one, so a ZipFive can be handed to code that
     * expects a ZipTwo of its first two types.
     */
    public static class ZipThree<T1, T2, T3> extends ZipTwo<T1, T2> {
        public T3 object3;
    }

    public static class ZipFour<T1, T2, T3, T4> extends ZipThree<T1, T2, T3> {
        public T4 object4;
    }

    public static class ZipFive<T1, T2, T3, T4, T5> extends ZipFour<T1, T2, T3, T4> {
        public T5 object5;
    }

    public static <T1, T2> Subscription asyncZipTaskForTwo(Observable<T1> o1, Observable<T2> o2,
                                                           Action1<ZipTwo<T1, T2>> onSuccess, Action1<Throwable> onError) {
        // zip waits for one item from every source before calling this function; if any source
        // errors, that error goes to onError, and if one completes without emitting, neither
        // callback runs.
        return run(Observable.zip(o1, o2, (r1, r2) -> {
            ZipTwo<T1, T2> zip = new ZipTwo<>();
            zip.object1 = r1;
            zip.object2 = r2;
            return zip;
        }), onSuccess, onError);
    }

    public static <T1, T2, T3> Subscription asyncZipTaskForThree(Observable<T1> o1, Observable<T2> o2, Observable<T3> o3,
                                                                 Action1<ZipThree<T1, T2, T3>> onSuccess, Action1<Throwable> onError) {
        return run(Observable.zip(o1, o2, o3, (r1, r2, r3) -> {
            ZipThree<T1, T2, T3> zip = new ZipThree<>();
            zip.object1 = r1;
            zip.object2 = r2;
            zip.object3 = r3;
            return zip;
        }), onSuccess, onError);
    }

    public static <T1, T2, T3, T4> Subscription asyncZipTaskForFour(Observable<T1> o1, Observable<T2> o2, Observable<T3> o3, Observable<T4> o4,
                                                                    Action1<ZipFour<T1, T2, T3, T4>> onSuccess, Action1<Throwable> onError) {
        return run(Observable.zip(o1, o2, o3, o4, (r1, r2, r3, r4) -> {
            ZipFour<T1, T2, T3, T4> zip = new ZipFour<>();
            zip.object1 = r1;
            zip.object2 = r2;
            zip.object3 = r3;
            zip.object4 = r4;
            return zip;
        }), onSuccess, onError);
    }

    public static <T1, T2, T3, T4, T5> Subscription asyncZipTaskForFive(Observable<T1> o1, Observable<T2> o2, Observable<T3> o3, Observable<T4> o4, Observable<T5> o5,
                                                                        Action1<ZipFive<T1, T2, T3, T4, T5>> onSuccess, Action1<Throwable> onError) {
        return run(Observable.zip(o1, o2, o3, o4, o5, (r1, r2, r3, r4, r5) -> {
            ZipFive<T1, T2, T3, T4, T5> zip = new ZipFive<>();
            zip.object1 = r1;
            zip.object2 = r2;
            zip.object3 = r3;
            zip.object4 = r4;
            zip.object5 = r5;
            return zip;
        }), onSuccess, onError);
    }

    /**
     * Shared by all four zip methods so the threading rule lives in one place.
     */
    private static <T> Subscription run(Observable<T> zipped, Action1<T> onSuccess, Action1<Throwable> onError) {
        // subscribeOn puts the subscription to the sources on the io scheduler, so the requests
        // start off the main thread; observeOn sends results and errors to the main-thread
        // scheduler, which posts each one to the main looper. Unsubscribing the returned
        // Subscription stops later callbacks, for example when a screen goes away.
        return zipped.subscribeOn(Schedulers.io()).observeOn(VelrivelService.MAIN_THREAD).subscribe(onSuccess, onError);
    }
}
