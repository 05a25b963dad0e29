/*
 * Writes a WebpDrawable's original encoded bytes to a file for Glide's cache, returning false
 * instead of throwing on failure. Because getEncodeStrategy returns SOURCE, Glide treats what is
 * stored as the source data, not a re-encoded transformed image.
 */
package app.dispatch;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Encoder;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.util.ByteBufferUtil;

import com.bumptech.glide.load.ResourceEncoder;

import android.util.Log;

import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.load.EncodeStrategy;

import java.io.File;
import java.io.IOException;

public final class WebpEncoder implements Encoder, ResourceEncoder {
    @Override
    public boolean encode(Object resource, File file, Options encodeOptions) {
        boolean success;
        // The Resource is unwrapped to its drawable; one holding anything but a WebpDrawable fails
        // at this cast.
        WebpDrawable webpDrawable = (WebpDrawable) ((Resource) resource).get();
        try {
            ByteBufferUtil.toFile(webpDrawable.getBuffer(), file);
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable("WebpEncoder", Log.WARN)) {
                Log.w("WebpEncoder", "Failed to encode WebP drawable data", e);
            }
            success = false;
        }
        return success;
    }

    @Override
    public EncodeStrategy getEncodeStrategy(Options encodeOptions) {
        return EncodeStrategy.SOURCE;
    }
}
