/*
 * Finishes the activity and removes its task when either the home key or the recent-apps key is
 * reported. Exceptions from finishing are swallowed, and lock events leave the activity running.
 */
package app.ui.news;

import com.fentavel.muse.pad.bit.ui.activity.news.BeatActivity;

import org.apache.commons.utils.KeyUtils;

/**
 * Listener for home key exit in BeatActivity.
 */
public final class HomeKeyExitListener implements KeyUtils.OnHomeKeyListener {

    public final BeatActivity activity;

    public HomeKeyExitListener(BeatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHome() {
        try {
            activity.finishAndRemoveTask();
        } catch (Exception e) {
            // Ignore
        }
    }

    @Override
    public void onRecentApps() {
        try {
            activity.finishAndRemoveTask();
        } catch (Exception ee) {
            // Ignore
        }
    }

    @Override
    public void onLock() {
        // Ignore
    }
}
