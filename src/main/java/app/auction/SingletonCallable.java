/*
 * Returns Schedulers.Holder.DEFAULT on every call and holds no state, so the single shared
 * INSTANCE serves all callers.
 */
package app.auction;

import java.util.concurrent.Callable;

import app.update.AppUpdateInfoHandler;

import app.scheduler.Schedulers;

public final class SingletonCallable implements Callable {
    public static final SingletonCallable INSTANCE = new SingletonCallable();

    public final Object call() {
        AppUpdateInfoHandler appUpdateInfoHandler = Schedulers.updateInfoHandler;
        return Schedulers.Holder.DEFAULT;
    }
}
