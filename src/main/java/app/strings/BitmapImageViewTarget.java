/*
 * An ImageView target for bitmaps that shows each resource by passing it to setImageBitmap on the
 * wrapped view.
 */
package app.strings;

import android.graphics.Bitmap;
import android.widget.ImageView;

public final class BitmapImageViewTarget extends ImageViewTarget<Bitmap>
{
    public BitmapImageViewTarget(ImageView view)
    {
        super(view);
    }

    @Override
    public final void setResource(Bitmap resource)
    {
        view.setImageBitmap(resource);
    }
}
