package app.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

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

    /**
     * The skin folder's copy of an archive shipped in assets, copied there on first use. A failed
     * copy leaves no file, so applying it falls back to the app's own resources.
     */
    public static File copyAsset(Context context, String name) {
        File file = new File(getSkinDir(context), name);
        if (!file.exists()) {
            try (InputStream in = context.getAssets().open(name); FileOutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[4096];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            } catch (Exception e) {
                e.printStackTrace();
                file.delete();
            }
        }
        return file;
    }
}
