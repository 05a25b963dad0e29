package ui.game;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action1;
import com.fentavel.muse.pad.bit.ui.activity.game.GamePadActivity;

import io.reactivex.rxjava3.annotations.NonNull;

import java.io.InputStream;

import app.proto.ads.ServiceLocator;

import o00Oo0o.o000oOoO_2;
import o00Oo0o.o00Ooo_2;

import o00Oo0oO.Oooo0_2;

import o00Oo0oo.o00Oo0_2;

import o00OoO00.OooO0OO_2;

import o00Ooo00.OooO0o_2;

import o00ooOoo.oO00O0oO;

import app.function.OooO_2;

/**
 * Downloads resourcePath and hands the body's byte stream to successCallback. Download errors
 * reach errorCallback through onError.
 */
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
        o000oOoO_2<oO00O0oO> request = ServiceLocator.Holder.SERVICE.download(this.resourcePath);
        o00OoOOo.oo000o_2 scheduler = OooO0o_2.OooO0O0;
        o000oOoO_2 scheduled = request.OooO0o(scheduler).OooO0OO(scheduler);
        OooO_2 bodyConsumer = new OooO_2() {
            @Override
            public final void accept(Object t) throws Throwable {
                // Exceptions while opening or passing the stream are swallowed here, so they never
                // reach errorCallback.
                oO00O0oO body = (oO00O0oO) t;

                try {
                    InputStream inputStream = body.byteStream();
                    // With no successCallback the body is never read. The stream is not closed
                    // here, so the callback owns it.
                    if (successCallback != null) {
                        successCallback.call(inputStream);
                        return;
                    }

                } catch (Exception e) {
                    return;
                }
            }
        };
        OooO0OO_2.OooO0O0_2 emptyConsumer = OooO0OO_2.OooO0OO;
        OooO0OO_2.OooO00o_2 emptyAction = OooO0OO_2.OooO0O0;
        o00Ooo_2 observer = new o00Ooo_2() {
            @Override
            public void onSubscribe(@NonNull Oooo0_2 d) {
                // Each run adds its subscription handle to activity.disposables.
                activity.disposables.add(d);
            }

            @Override
            public void onNext(@NonNull Object t) {
            }

            @Override
            public void onError(@NonNull Throwable e) {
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
            scheduled.OooO00o(new o00OoOO.Oooo0_2(observer, bodyConsumer, emptyConsumer, emptyAction, emptyAction));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            // Any other throwable is rethrown as a NullPointerException with the original attached
            // as cause.
            o00Oo0_2.OooO00o(e);
            o00OoOoo.o000000_2.OooO00o(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
        }
    }
}
