/*
 * Wraps any non-null object as a cache key: equals and hashCode delegate to that object, and the
 * disk digest receives the UTF-8 bytes of its toString.
 */
package app.ads3;

import app.core.CacheKey;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import java.util.Objects;

public final class ObjectKey implements CacheKey {
  public final Object object;

  public ObjectKey(@NonNull Object object) {
    // Null is rejected here, so equals, hashCode and updateDiskCacheKey can use object without
    // checks.
    this.object = Objects.requireNonNull(object, "Argument must not be null");
  }

  public final boolean equals(Object o) {
    if (o instanceof ObjectKey) {
      ObjectKey other = (ObjectKey) o;
      return this.object.equals(other.object);
    } else {
      return false;
    }
  }

  public final String toString() {
    return new StringBuilder("ObjectKey{object=").append(this.object).append('}').toString();
  }

  public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    byte[] data = this.object.toString().getBytes(CacheKey.CHARSET_UTF8);
    messageDigest.update(data);
  }

  public final int hashCode() {
    return this.object.hashCode();
  }
}
