package app.telemetry;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Thin wrapper that starts a service of this app by class name; a null context is ignored and
 * nothing is started.
 */
public final class ServiceStarter {
    public static void startService(Context ctx, String serviceClassName) {
        if (ctx == null) return;
        Intent intent = new Intent();
        // The component is resolved inside this app's own package, so serviceClassName must be the
        // fully qualified class name.
        intent.setComponent(new ComponentName(ctx.getPackageName(), serviceClassName));
        ctx.startService(intent);
    }
}
