package support.core.device.install;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * When the app was first installed on this device.
 */
public final class InstallTimeUtil {

    // In milliseconds; 0 when the package can't be looked up.
    public static long getFirstInstallTime(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            return 0L;
        }
    }
}
