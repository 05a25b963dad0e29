/*
 * A base for targets that draw into an ImageView. Load start, failure and clear each drop the
 * current resource and then show the given placeholder or error drawable. A ready resource goes
 * through setResourceInternal, which hands it to the subclass's setResource and starts it if it is
 * Animatable. The stored animatable is stopped in onStop and restarted in onStart, so an animated
 * image follows the host's lifecycle.
 */
package app.strings;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ImageViewTarget<Z> extends ViewTarget<ImageView, Z>
{
    @Nullable
    public Animatable animatable;

    public ImageViewTarget(ImageView view)
    {
        super(view);
    }

    @Override
    public final void onLoadStarted(@Nullable Drawable placeholder)
    {
        // setResourceInternal(null) also drops any earlier animatable reference; the placeholder
        // set next then replaces the cleared image.
        setResourceInternal(null);
        setDrawable(placeholder);
    }

    @Override
    public final void onLoadFailed(@Nullable Drawable errorDrawable)
    {
        setResourceInternal(null);
        setDrawable(errorDrawable);
    }

    @Override
    public final void onLoadCleared(@Nullable Drawable placeholder)
    {
        sizeDeterminer.clearCallbacks();
        // The animation is stopped before the reference is dropped below, so it does not keep
        // running with nothing left to stop it.
        if (animatable != null)
            animatable.stop();
        setResourceInternal(null);
        setDrawable(placeholder);
    }

    public final void setDrawable(Drawable drawable)
    {
        view.setImageDrawable(drawable);
    }

    public abstract void setResource(@Nullable Z resource);

    /**
     * setResource runs before start, so the animation begins on what the view already shows. A
     * null or non-Animatable resource sets animatable to null, which makes onStart and onStop do
     * nothing.
     */
    public final void setResourceInternal(@Nullable Z resource)
    {
        setResource(resource);
        if (resource instanceof Animatable)
        {
            animatable = (Animatable) resource;
            animatable.start();
        }
        else
        {
            animatable = null;
        }
    }

    @Override
    public final void onResourceReady(@NonNull Object resource)
    {
        // An unchecked cast: the object is passed on as Z without a type check.
        setResourceInternal((Z) resource);
    }

    @Override
    public final void onStart()
    {
        if (animatable != null)
            animatable.start();
    }

    @Override
    public final void onStop()
    {
        if (animatable != null)
            animatable.stop();
    }
}
