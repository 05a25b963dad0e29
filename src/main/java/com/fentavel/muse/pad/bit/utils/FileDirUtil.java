package com.fentavel.muse.pad.bit.utils;

import android.content.Context;

import java.io.File;

/**
 * Folders under the app's files dir for temporary audio, saved recordings and header videos.
 * Each is made on first use.
 */
public final class FileDirUtil {

    /**
     * The temporary folder, with a trailing separator so a file name can be appended.
     */
    public static String getDirPath(Context context) {
        return makeDir(new File(context.getFilesDir(), "temp")).getAbsolutePath() + File.separator;
    }

    public static File getSaveDir(Context context) {
        return makeDir(new File(context.getFilesDir(), "record"));
    }

    public static File getVideoDir(Context context) {
        return makeDir(new File(context.getFilesDir(), "video"));
    }

    public static File makeDir(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
