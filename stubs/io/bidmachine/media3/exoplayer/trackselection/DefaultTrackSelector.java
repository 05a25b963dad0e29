// Stand-in for the BidMachine SDK's media3 player copy: the default track selector (the stand-in never has tracks to select).
package io.bidmachine.media3.exoplayer.trackselection;

import android.os.Bundle;

import io.bidmachine.media3.common.Bundleable;
import io.bidmachine.media3.common.TrackGroup;

import java.util.ArrayList;
import java.util.List;

public class DefaultTrackSelector extends TrackSelector {
    /** Compares two format values. */
    public static int OooO00o(Integer first, Integer second) {
        return Integer.compare(first, second);
    }

    /** The track infos of a group: the stand-in has none. */
    public static List OooO0O0(Parameters parameters, int[] mixedMimeTypeSupports, int rendererIndex,
            TrackGroup trackGroup, int[] formatSupports) {
        return new ArrayList<>();
    }

    public static class Parameters {
    }

    public static class SelectionOverride implements Bundleable {
        public static SelectionOverride OooO00o(Bundle bundle) {
            return new SelectionOverride();
        }
    }

    /** A candidate track; the stand-in's hold nothing to tell them apart. */
    public static class OooOO0_2 {
        public static int OooO00o(OooOO0_2 first, OooOO0_2 second) {
            return 0;
        }
    }

    public static class TrackInfo {
        /** Makes track infos for a track group. */
        public interface Factory {
            List create(int rendererIndex, TrackGroup trackGroup, int[] formatSupports);
        }
    }
}
