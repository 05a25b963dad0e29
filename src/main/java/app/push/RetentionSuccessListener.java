/*
 * After a successful retention call, stores the requested value under "proxy_retention", the key
 * that setProxyRetention compares against to skip repeat calls. The result object is ignored.
 */
package app.push;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.OnSuccessListener;

public final class RetentionSuccessListener implements OnSuccessListener {

    public final Context context;
    public final boolean retain;

    public RetentionSuccessListener(Context context, boolean retain) {
        this.context = context;
        this.retain = retain;
    }

    @Override
    public void onSuccess(Object result) {
        SharedPreferences.Editor editor = PushPrefs.getPrefs(context).edit();
        editor.putBoolean("proxy_retention", retain);
        // apply() writes asynchronously and reports no errors to the caller.
        editor.apply();
    }
}
