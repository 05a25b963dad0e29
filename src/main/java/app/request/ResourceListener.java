package app.request;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Glide's RequestListener in its short form: a ready resource goes to onResourceReady, a failed
 * load to isLoaded. Each returns true when it has handled the event itself.
 */
public interface ResourceListener<R> extends RequestListener<R> {

  /**
   * The resource is typed Object rather than the type parameter R.
   */
  boolean onResourceReady(Object resource);

  boolean isLoaded();

  @Override
  default boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource, boolean isFirstResource) {
    return onResourceReady(resource);
  }

  @Override
  default boolean onLoadFailed(GlideException e, Object model, Target<R> target, boolean isFirstResource) {
    return isLoaded();
  }

}
