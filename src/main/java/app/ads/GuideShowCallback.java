package app.ads;

import com.fentavel.muse.pad.bit.MainActivity;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;

/**
 * The main screen's first-use tip points at the home tab; tapping inside it opens that tab.
 */
public final class GuideShowCallback implements Action0 {
    public final MainActivity activity;

    public GuideShowCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call() {
        if (activity.homeTab != null && !activity.homeTab.isChecked()) {
            activity.homeTab.setChecked(true);
        }
    }
}
