/*
 * Decoder that accepts every source and wraps a Drawable source in a PlainDrawableResource without
 * decoding or resizing it.
 */
package ads.tasks;

import com.bumptech.glide.load.Options;
import app.core.ResourceDecoder;

import com.bumptech.glide.load.engine.Resource;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public final class DrawableDecoder implements ResourceDecoder {
  @Override
  public boolean handles(@NonNull Object source, @NonNull Options options)
      throws IOException {
    // Every source and option set is accepted, so the type is checked only by the cast in decode.
    return true;
  }

  @Nullable
  @Override
  public Resource decode(
      @NonNull Object source, int width, int height, @NonNull Options options)
      throws IOException {
    Drawable drawable = (Drawable) source;
    // A null source yields null, and width, height and options are not used.
    return drawable != null ? new PlainDrawableResource(drawable) : null;
  }
}
