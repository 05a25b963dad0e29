/*
 * Wraps another CacheKey with an int version, so the same key under another version gives a
 * different cache entry. Equality needs both parts to match, and the hash combines both through
 * Glide's Util.hashCode.
 */
package app.ads3;

import app.core.CacheKey;

import com.bumptech.glide.util.Util;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class VersionedKey implements CacheKey
{
    public final int version;
    public final CacheKey key;

    public VersionedKey(int version, CacheKey key) {
        this.version = version;
        this.key = key;
    }

    public final void updateDiskCacheKey(@NonNull MessageDigest digest) {
        this.key.updateDiskCacheKey(digest);
        // The version is appended as 4 big-endian bytes after the wrapped key's bytes, so version
        // 1 adds 00 00 00 01.
        byte[] b = ByteBuffer.allocate(4).putInt(version).array();
        digest.update(b);
    }

    public final boolean equals(Object o) {
        if (o instanceof VersionedKey) {
            VersionedKey other = (VersionedKey) o;
            return this.version == other.version && this.key.equals(other.key);
        } else {
            return false;
        }
    }

    public final int hashCode() {
        return Util.hashCode(this.key, this.version);
    }
}
