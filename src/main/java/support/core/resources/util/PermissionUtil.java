package support.core.resources.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Permission checks for work the app starts in the background.
 */
public final class PermissionUtil {

    public static boolean isGranted(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
