/*
 * Provides two shared comparators, chosen by kind. One orders android.util.Pair items ascending by
 * their Long second element; the other hands Download items to DownloadManager.OooO0OO_2.OooO00o.
 */
package ads.loader;

import android.util.Pair;

import io.bidmachine.media3.exoplayer.offline.Download;
import io.bidmachine.media3.exoplayer.offline.DownloadManager;

import java.util.Comparator;

public final class ItemComparator implements Comparator {
    public static final ItemComparator BY_PAIR_VALUE = new ItemComparator(0);
    public static final ItemComparator BY_DOWNLOAD = new ItemComparator(1);

    // 0 compares pairs by their Long second value, anything else compares downloads
    public final int kind;

    public ItemComparator(final int k) {
        this.kind = k;
    }

    @Override
    public final int compare(final Object a, final Object b) {
        // Any nonzero kind takes the download path, not only 1.
        if (kind != 0) {
            return DownloadManager.OooO0OO_2.OooO00o((Download) a, (Download) b);
        }
        final Pair x = (Pair) a;
        final Pair y = (Pair) b;

        if (((Long) x.second).longValue() < ((Long) y.second).longValue()) {
            return -1;
        }
        // This line is reached only when x.second >= y.second, so <= here means equal: 5 vs 5
        // gives 0, and 7 vs 5 gives 1. A null second throws NullPointerException on unboxing.
        if (((Long) x.second).longValue() <= ((Long) y.second).longValue()) {
            return 0;
        }
        return 1;
    }
}
