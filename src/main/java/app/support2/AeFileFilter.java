package app.support2;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Matches files whose name starts with {@code .ae}.
 */
public final class AeFileFilter implements FilenameFilter {
    public static final AeFileFilter INSTANCE = new AeFileFilter();

    /**
     * Case-sensitive, so ".aeX" matches but "aeX" without the dot does not.
     */
    @Override public boolean accept(File dir, String name) {
        return name.startsWith(".ae");
    }
}
