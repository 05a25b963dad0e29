package app.util;

import android.content.Context;

import java.io.File;

/**
 * The folder under the app's files dir that holds downloaded and built-in skin zips.
 */
public final class SkinStorage {
    public static final String SKIN_DIR = "skin";

    /**
     * Made on first use.
     */
    public static File getSkinDir(Context context) {
        File dir = new File(context.getFilesDir(), SKIN_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
