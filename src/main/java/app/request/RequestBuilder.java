/*
 * Builds option objects through static factories that each create a fresh builder and set one
 * option on it. getDefault instead lazily creates a single shared instance that skips the memory
 * cache and is locked before it is stored.
 */
package app.request;

import app.core.CacheKey;

import app.ads.CacheStrategy;

import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RequestBuilder
    extends BaseRequestOptions<RequestBuilder> {

  /**
   * Holds the shared default; it stays null until getDefault first runs, and because it is public,
   * other code can replace it.
   */
  @Nullable public static RequestBuilder defaultInstance;

  @CheckResult
  @NonNull
  public static RequestBuilder getDefault() {
    if (defaultInstance == null) {
      RequestBuilder instance = new RequestBuilder().setSkipMemoryCache(true);
      // Locking comes before the assignment, so the stored instance is already locked when it is
      // returned.
      instance.lock();
      defaultInstance = instance;
    }
    return defaultInstance;
  }

  @CheckResult
  @NonNull
  public static RequestBuilder withTransition(@NonNull CacheStrategy cacheStrategy) {
    // This sets only the cache strategy on a new builder and nothing else.
    return new RequestBuilder().setCacheStrategy(cacheStrategy);
  }

  @CheckResult
  @NonNull
  public static RequestBuilder fromResource(@DrawableRes int resourceId) {
    return new RequestBuilder().setResourceId(resourceId);
  }

  @CheckResult
  @NonNull
  public static RequestBuilder withOptions(@NonNull CacheKey options) {
    return new RequestBuilder().setCacheKey(options);
  }

  @CheckResult
  @NonNull
  public static RequestBuilder fromDrawable(@Nullable Drawable drawable) {
    return new RequestBuilder().setDrawable(drawable);
  }

}
