package app.ad.nativead;

import app.core.EncodeOptions;
import app.core.ResourceDecoder;

import app.ads.Resource;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;

/**
 * 文件的解码
 */
public final class FileDecoder implements ResourceDecoder {

    /**
     * Wraps the input in a FileResource and ignores width, height and options. An input that is
     * not a File fails with ClassCastException.
     */
    @Override
    public Resource decode(@NonNull Object o, int width, int height, @NonNull EncodeOptions options) throws IOException {
        File file = (File)o;
        return new FileResource(file);
    }

    @Override
    public boolean canDecode(@NonNull Object o, @NonNull EncodeOptions options) throws IOException {
        // Any file is accepted.
        return true;
    }

}
