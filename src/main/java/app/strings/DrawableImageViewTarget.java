/*
 * An ImageView target for drawables. setResource passes the drawable to setImageDrawable, so a
 * null resource clears the image.
 */
package app.strings;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

public final class DrawableImageViewTarget extends ImageViewTarget<Drawable>
{
    public DrawableImageViewTarget(ImageView view)
    {
        super(view);
    }

    @Override
    public final void setResource(@Nullable Drawable resource)
    {
        view.setImageDrawable(resource);
    }
}
