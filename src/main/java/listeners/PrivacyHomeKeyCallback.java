package listeners;

import com.fentavel.muse.pad.bit.statistics.utils.HomeKeyDetect;
import com.fentavel.muse.pad.bit.ui.activity.about.PrivacyActivity;

/**
 * Home or recent apps close the privacy page; locking the screen leaves it open.
 */
public final class PrivacyHomeKeyCallback implements HomeKeyDetect.OnHomeKeyListener {
    public final PrivacyActivity activity;

    public PrivacyHomeKeyCallback(PrivacyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onHome() {
        activity.finish();
    }

    @Override
    public final void onRecentApps() {
        activity.finish();
    }

    @Override
    public final void onLock() {
    }
}
