package lifecycle;

import android.app.Activity;

/**
 * Activity state checks.
 */
public final class ActivityUtils {

    // True for an activity that is neither finishing nor destroyed.
    public static boolean isActive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
