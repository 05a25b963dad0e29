package ads.tasks;

import app.core.EncodeOptions;
import app.core.ResourceDecoder;

import app.ads.Resource;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * Claims every source. Width, height and options are ignored when decoding.
 */
public final class DrawableDecoder implements ResourceDecoder {
  @Override
  public boolean handles(@NonNull Object source, @NonNull EncodeOptions options)
      throws IOException {
    // Always true, so any non-Drawable source reaches decode and fails its cast there.
    return true;
  }

  @Nullable
  @Override
  public Resource decode(
      @NonNull Object source, int width, int height, @NonNull EncodeOptions options)
      throws IOException {
    Drawable drawable = (Drawable) source;
    // A null source yields null instead of a resource.
    return drawable != null ? new PlainDrawableResource(drawable) : null;
  }
}
