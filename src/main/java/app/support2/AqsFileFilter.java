package app.support2;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Matches files whose name starts with {@code aqs.}.
 */
public final class AqsFileFilter implements FilenameFilter {
    public static final AqsFileFilter INSTANCE = new AqsFileFilter();

    /**
     * Case-sensitive prefix match. A null name would throw NullPointerException.
     */
    @Override public boolean accept(File dir, String name) {
        return name.startsWith("aqs.");
    }
}
