package storage;

import com.fentavel.muse.pad.bit.App;

import java.io.File;

/**
 * Names the file the config cache is kept in; making one points cacheLocation at it.
 */
public final class StorageFile {
    public static String cacheLocation;

    public StorageFile(int version) {
        cacheLocation = new File(App.getAppContext().getFilesDir(), "config_cache_" + version).getAbsolutePath();
    }
}
