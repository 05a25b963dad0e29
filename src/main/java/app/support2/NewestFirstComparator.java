package app.support2;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files by last-modified time, newest first.
 */
public final class NewestFirstComparator implements Comparator {
    public static final NewestFirstComparator INSTANCE = new NewestFirstComparator();

    /**
     * A missing file reports 0 and so sorts last. Non-File arguments throw ClassCastException.
     */
    @Override public int compare(Object first, Object second) {
        File a = (File) first;
        File b = (File) second;
        // Compare b before a to get descending (newest-first) order.
        return Long.compare(b.lastModified(), a.lastModified());
    }
}
