package app.core;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface CacheKey {
    Charset CHARSET_UTF8 = Charset.forName("UTF-8");

    void updateDiskCacheKey(@NonNull MessageDigest messageDigest);

    /**
     * Keys are also compared in memory, so equals and hashCode must agree.
     */
    @Override
    boolean equals(Object obj);

    @Override
    int hashCode();
}
