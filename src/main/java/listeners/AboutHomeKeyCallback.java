package listeners;

import com.fentavel.muse.pad.bit.statistics.utils.HomeKeyDetect;
import com.fentavel.muse.pad.bit.ui.activity.about.MenuAboutActivity;

/**
 * Home key on the about page closes it. Opening recent apps marks the home event that follows it,
 * which is then ignored once.
 */
public final class AboutHomeKeyCallback implements HomeKeyDetect.OnHomeKeyListener {
    public final MenuAboutActivity activity;

    public AboutHomeKeyCallback(MenuAboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onHome() {
        if (activity.homeKeyFlag) {
            activity.homeKeyFlag = false;
        } else {
            activity.finishWithResult();
        }
    }

    @Override
    public final void onRecentApps() {
        activity.homeKeyFlag = true;
    }

    @Override
    public final void onLock() {
    }
}
