/*
 * Wraps a File source in a FileResource without reading the file. Width, height and options are
 * ignored. Since handles accepts every source, a source that is not a File fails at the cast in
 * decode.
 */
package app.ad.nativead;

import com.bumptech.glide.load.Options;
import app.core.ResourceDecoder;

import com.bumptech.glide.load.engine.Resource;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;

/**
 * 文件的解码
 */
public final class FileDecoder implements ResourceDecoder {

    @Override
    public Resource decode(@NonNull Object source, int width, int height, @NonNull Options options) throws IOException {
        File file = (File)source;
        return new FileResource(file);
    }

    @Override
    public boolean handles(@NonNull Object source, @NonNull Options options) throws IOException {
        // Any file is accepted.
        return true;
    }

}
