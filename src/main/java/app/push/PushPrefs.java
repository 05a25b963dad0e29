/*
 * Shared access to the "com.google.firebase.messaging" preferences and a helper that sends the
 * proxy retention setting only when it differs from the value last recorded. The stored value is
 * written by RetentionSuccessListener after the call succeeds.
 */
package app.push;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.WorkerThread;
import androidx.privacysandbox.ads.adservices.measurement.OooO00o_2;

import com.google.android.gms.common.util.PlatformVersion;

import messaging.TokenStore;

public final class PushPrefs {
    public static SharedPreferences getPrefs(Context context) {
        // Falls back to the given context when getApplicationContext returns null.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            context = applicationContext;
        }
        return context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
    }
    /**
     * Does nothing below Android Q.
     */
    @WorkerThread  public static void setProxyRetention(Context appContext, TokenStore messagingChannel, boolean isSuppressed) {
        if (!PlatformVersion.isAtLeastQ()) {
            return;
        }
        SharedPreferences prefs = getPrefs(appContext);
        boolean isSet = true;
        // The call is skipped only when the key exists and equals isSuppressed. For example,
        // stored true with a request of true does nothing, while a missing key or stored false
        // sends the call. A failed call stores nothing, so the next invocation retries.
        if (!(prefs.contains("proxy_retention") && prefs.getBoolean("proxy_retention", false) == isSuppressed)) {
            isSet = false;
        }
        if (!isSet) {
            messagingChannel.rpc.setRetainProxiedNotifications(isSuppressed).addOnSuccessListener(OooO00o_2.OooO0oO, new RetentionSuccessListener(appContext, isSuppressed));
        }
    }
}
