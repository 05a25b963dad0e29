// Stand-in for the Appodeal (Explorestack) IAB SDK: an MRAID ad view; the stand-in never shows one, so it has no progress element. The one-letter statics are the view's internal accessors.
package com.explorestack.iab.mraid;

public class MraidView {
    private ProgressHolder progressHolder;
    private final OpenState openState = new OpenState();
    private boolean closable;
    private float closeDelaySeconds;

    public static ProgressHolder a(MraidView view) {
        return view.progressHolder;
    }

    public static OpenState b(MraidView view) {
        return view.openState;
    }

    public static boolean c(MraidView view) {
        return view.closable;
    }

    public static float d(MraidView view) {
        return view.closeDelaySeconds;
    }

    /** Marks the ad as opened. */
    public static void e(MraidView view) {
        view.openState.openNotified = true;
    }

    /** The progress element shown over the ad. */
    public static class ProgressHolder {
        public void updateProgress(float percent, int elapsedSeconds, int totalSeconds) {
        }

        public void hide() {
        }
    }

    /** Whether the ad's opening was reported. */
    public static class OpenState {
        private boolean openNotified;

        public boolean isOpenNotified() {
            return openNotified;
        }
    }
}
