/*
 * Downloads a resource by path through the shared ServiceLocator service and hands the response
 * body's byte stream to successCallback, or calls errorCallback on failure. run() builds an RxJava
 * chain: a doOnNext consumer delivers the stream, and an observer registers the subscription in
 * the activity's disposables and routes errors. Both callbacks run on an io thread, not the
 * caller's.
 */
package ui.game;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action1;
import com.fentavel.muse.pad.bit.ui.activity.game.GamePadActivity;

import io.reactivex.rxjava3.annotations.NonNull;

import java.io.InputStream;

import app.proto.ads.ServiceLocator;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.exceptions.Exceptions;

import io.reactivex.rxjava3.core.Scheduler;

import io.reactivex.rxjava3.schedulers.Schedulers;

import okhttp3.ResponseBody;

import io.reactivex.rxjava3.functions.Consumer;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class GameResourceLoader implements Runnable {
    public final String resourcePath;
    public final Action1 successCallback;
    public final Action0 errorCallback;

    public final GamePadActivity activity;

    public GameResourceLoader(GamePadActivity activity, String resourcePath, Action1 successCallback, Action0 errorCallback) {
        this.activity = activity;
        this.resourcePath = resourcePath;
        this.successCallback = successCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public final void run() {
        Observable<ResponseBody> request = ServiceLocator.ServiceHolder.service.download(this.resourcePath);
        Scheduler scheduler = Schedulers.io();
        // Subscribing and observing on io keeps both the request and the consumer off the main
        // thread, so callbacks touching views must switch threads.
        Observable scheduled = request.subscribeOn(scheduler).observeOn(scheduler);
        Consumer bodyConsumer = new Consumer() {
            @Override
            public final void accept(Object t) throws Throwable {
                // Exceptions while opening or passing the stream are rethrown here, so they
                // reach errorCallback through onError.
                ResponseBody body = (ResponseBody) t;

                try {
                    // The body is not closed here; the open stream is handed over, and reading and
                    // closing it falls to successCallback.
                    InputStream inputStream = body.byteStream();
                    if (successCallback != null) {
                        successCallback.call(inputStream);
                        return;
                    }

                } catch (Exception e) {
                    throw e;
                }
            }
        };
        Observer observer = new Observer() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // Adding the Disposable to the activity's container lets the activity dispose of
                // this download.
                activity.disposables.add(d);
            }

            @Override
            public void onNext(@NonNull Object t) {
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Errors from the download or thrown by the consumer, including from
                // successCallback, arrive here; without errorCallback they are dropped.
                if (errorCallback != null) {
                    errorCallback.call();
                }
            }

            @Override
            public void onComplete() {
            }
        };
        // The consumer receives each body before the observer; only a NullPointerException may leave the subscription.
        try {
            scheduled.doOnNext(bodyConsumer).subscribe(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            // Fatal errors are rethrown as they are; others go to the global RxJavaPlugins handler
            // and then leave wrapped in a NullPointerException whose cause is the original.
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
        }
    }
}
