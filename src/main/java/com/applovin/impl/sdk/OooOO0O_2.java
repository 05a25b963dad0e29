package com.applovin.impl.sdk;

import com.fentavel.muse.pad.bit.MainActivity;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;

/**
 * Mode 2 replays the selected tab's icon once the home icons have reloaded; mode 4 runs the action
 * waiting for a confirmed subscription, on the main thread.
 */
public final class OooOO0O_2 implements Runnable {
    public final int OooO0o0;
    public final Object OooO0o;

    public OooOO0O_2(Object target, int mode) {
        this.OooO0o0 = mode;
        this.OooO0o = target;
    }

    @Override
    public final void run() {
        switch (OooO0o0) {
            case 2: {
                MainActivity activity = (MainActivity) OooO0o;
                if (activity.viewPager != null && !activity.isFinishing()) {
                    activity.selectTab(activity.viewPager.getCurrentItem());
                }
                return;
            }
            default: {
                Action0 action = (Action0) OooO0o;
                if (action != null) {
                    action.call();
                }
            }
        }
    }
}
