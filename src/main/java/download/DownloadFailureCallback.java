package download;

import com.github.dranorix.utils.action.MiddleAction1;

import java.io.File;

/**
 * A failed download leaves nothing behind: its temporary file is deleted.
 */
public final class DownloadFailureCallback implements MiddleAction1<Exception> {
    public final File tmpFile;

    public DownloadFailureCallback(File tmpFile) {
        this.tmpFile = tmpFile;
    }

    @Override
    public final void call(Exception e) {
        if (tmpFile != null && tmpFile.exists()) {
            tmpFile.delete();
        }
    }
}
