// Stand-in for the BidMachine SDK: analytics helpers.
package io.bidmachine.analytics;

import java.util.ArrayList;
import java.util.List;

public final class Utils {
    private Utils() {
    }

    /** The list cut into consecutive pieces of at most size elements. */
    public static List<List> split(List list, int size) {
        List<List> parts = new ArrayList<>();
        int step = Math.max(1, size);
        for (int from = 0; from < list.size(); from += step) {
            parts.add(new ArrayList(list.subList(from, Math.min(list.size(), from + step))));
        }
        return parts;
    }
}
