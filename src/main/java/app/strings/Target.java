/*
 * A contract for an object that receives a load's start, ready, failure and clear events, reports
 * its size through SizeReadyCallback, and holds the Request that drives it. It extends Glide's
 * LifecycleListener for onStart, onStop and onDestroy. onResourceReady takes a plain Object, so
 * each implementation casts it to its own type.
 */
package app.strings;

import com.bumptech.glide.manager.LifecycleListener;

import app.request.Request;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface Target<R> extends LifecycleListener
{
    void onLoadCleared(@Nullable Drawable placeholder);

    void onResourceReady(@NonNull Object resource);

    void onLoadFailed(@Nullable Drawable errorDrawable);

    void getSize(@NonNull SizeReadyCallback callback);

    void removeCallback(@NonNull SizeReadyCallback callback);

    void onLoadStarted(@Nullable Drawable placeholder);

    @Nullable
    Request getRequest();

    void setRequest(@Nullable Request request);
}
