/*
 * Comparator whose kind field picks the comparison: 0 casts both arguments to File and calls
 * CrashlyticsReportPersistence.OooO00o, and any other value casts them to
 * DefaultTrackSelector.OooOO0_2 and calls that class's OooO00o. FILES and TRACKS are shared
 * instances for kinds 0 and 1.
 */
package app.lesson;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import io.bidmachine.media3.exoplayer.trackselection.DefaultTrackSelector;

import java.io.File;
import java.util.Comparator;

/**
 * Dispatches to one of two comparisons, chosen by {@link #kind}.
 */
public final class MultiComparator implements Comparator {
    public final int kind;

    public static final MultiComparator FILES = new MultiComparator(0);

    public static final MultiComparator TRACKS = new MultiComparator(1);

    public MultiComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (this.kind) {
            case 0:
                return CrashlyticsReportPersistence.OooO00o((File) first, (File) second);
            // Arguments of the wrong type for the kind throw ClassCastException.
            default:
                return DefaultTrackSelector.OooOO0_2.OooO00o((DefaultTrackSelector.OooOO0_2) first, (DefaultTrackSelector.OooOO0_2) second);
        }
    }
}
