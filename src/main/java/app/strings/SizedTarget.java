/*
 * An abstract Target that reports one fixed size, with no-op lifecycle and load callbacks and a
 * stored request. Whatever is passed in, both constructors leave width and height at
 * Integer.MIN_VALUE, Glide's original-size value. getSize hands those values to the callback at
 * once, and removeCallback has nothing to undo.
 */
package app.strings;

import com.bumptech.glide.util.Util;

import app.request.Request;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class SizedTarget<T> implements Target<T>
{
    public final int width;
    public final int height;
    @Nullable
    public Request request;

    public SizedTarget()
    {
        this(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    // Only the original size is used; the given dimensions are ignored.
    public SizedTarget(int width, int height)
    {
        // The check uses the constants, not the arguments, so it passes for any input. For
        // example, SizedTarget(100, 200) still ends with both sizes at Integer.MIN_VALUE.
        if (!Util.isValidDimensions(Integer.MIN_VALUE, Integer.MIN_VALUE))
        {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: -2147483648 and height: -2147483648");
        }
        this.width = Integer.MIN_VALUE;
        this.height = Integer.MIN_VALUE;
    }

    @Override
    public final void onStart() {}

    @Override
    public final void onStop() {}

    @Override
    public final void onDestroy() {}

    @Override
    public final void onLoadStarted(@Nullable Drawable placeholder) {}

    @Override
    public final void onLoadFailed(@Nullable Drawable errorDrawable) {}

    @Override
    public final void getSize(@NonNull SizeReadyCallback cb)
    {
        // The callback runs synchronously, on the calling thread, before getSize returns.
        cb.onSizeReady(width, height);
    }

    /**
     * Nothing was stored by getSize, so there is nothing to remove here.
     */
    @Override
    public final void removeCallback(@NonNull SizeReadyCallback cb) {}

    @Override
    @Nullable
    public final Request getRequest()
    {
        return request;
    }

    @Override
    public final void setRequest(@Nullable Request request)
    {
        this.request = request;
    }
}
