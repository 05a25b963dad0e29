/*
 * An abstract Target whose lifecycle and load callbacks do nothing, so subclasses override only
 * the ones they need. onDestroy is final and cannot be overridden. The request is a plain public
 * field that getRequest and setRequest read and write directly.
 */
package app.strings;

import app.request.Request;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

@Deprecated
public abstract class BaseTarget<Z> implements Target<Z>
{
    public Request request;

    @Override
    public void onStart() {}

    @Override
    public void onStop() {}

    @Override
    public final void onDestroy() {}

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {}

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {}

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {}

    @Override
    @Nullable
    public Request getRequest()
    {
        return request;
    }

    @Override
    public void setRequest(@Nullable Request request)
    {
        this.request = request;
    }
}
