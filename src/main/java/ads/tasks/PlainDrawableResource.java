/*
 * Drawable resource whose recycling does nothing and whose size is estimated from its pixels.
 */
package ads.tasks;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public final class PlainDrawableResource extends DrawableResource<Drawable> {
  public PlainDrawableResource(Drawable drawable) {
    super(drawable);
  }

  // Do nothing.
  @Override
  public void recycle() {}

  @SuppressWarnings("unchecked")
  @NonNull
  @Override
  public Class<Drawable> getResourceClass() {
    return (Class<Drawable>) drawable.getClass();
  }

  @Override
  public int getSize() {
    // Four bytes per pixel, so 10x20 gives 800. A zero or negative product, as when one intrinsic
    // size is -1, is raised to 1.
    return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
  }
}
