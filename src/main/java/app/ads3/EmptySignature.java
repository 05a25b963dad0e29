/*
 * Provides one shared CacheKey that adds nothing to a digest, so using it leaves a disk cache key
 * unchanged; its toString is a fixed name.
 */
package app.ads3;

import app.core.CacheKey;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class EmptySignature implements CacheKey {
    public static final EmptySignature EMPTY = new EmptySignature();

    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Nothing to do.
    }

    public final String toString() {
        return "EmptySignature";
    }
}
