package app.telemetry;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import threads.Schedulers;

/**
 * App-wide helpers of the statistics code: the background pool that uploads and logs run on, and
 * the check whether one of the app's services is running.
 */
public final class AppUtils {
    public static final ThreadPoolExecutor executor = Schedulers.newExecutor(4, "AppUtils");

    /**
     * True when a running service of this app has the given class name, simple ("ShBaseService")
     * or full.
     */
    @SuppressWarnings("deprecation")
    public static boolean isServiceRunning(Context context, String serviceName) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(Integer.MAX_VALUE);
        if (services == null) {
            return false;
        }
        String packageName = context.getPackageName();
        for (ActivityManager.RunningServiceInfo info : services) {
            String className = info.service.getClassName();
            if (packageName.equals(info.service.getPackageName())
                    && (className.equals(serviceName) || className.endsWith("." + serviceName))) {
                return true;
            }
        }
        return false;
    }
}
