/*
 * Finishes the watched activity when the home or recent-apps key is reported, but only while the
 * static BaseActivity.immersiveEnabled flag is on. Lock events are ignored, and any exception
 * while finishing is printed rather than rethrown.
 */
package app.ui.handler;

import com.fentavel.muse.pad.bit.ui.common.BaseActivity;

import org.apache.commons.utils.KeyUtils;

public final class HomeKeyWatcher implements KeyUtils.OnHomeKeyListener {
    public final BaseActivity activity;

    public HomeKeyWatcher(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onHome() {
        try {
            if (BaseActivity.immersiveEnabled) {
                activity.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onLock() {
    }

    @Override
    public final void onRecentApps() {
        try {
            if (BaseActivity.immersiveEnabled) {
                activity.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
