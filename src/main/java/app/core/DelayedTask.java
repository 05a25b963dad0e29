package app.core;

import android.text.TextUtils;

import com.fentavel.muse.pad.bit.ui.activity.SplashActivity;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mobilefuse.sdk.vast.VastAdRenderer;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.config.RemoteConfigListener;

/**
 * Runs one of three actions chosen by kind: 0 calls a Callback, 1 checks a SplashActivity's
 * refresh time, and any other value hands target to VastAdRenderer.
 */
public final class DelayedTask implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // target must have the type that kind expects, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((Callback) target).call();
                return;
            case 1:
                SplashActivity splashActivity = (SplashActivity) target;
                Objects.requireNonNull(splashActivity);
                // Refresh the remote config at most every 8 hours once categories are cached.
                if (!TextUtils.isEmpty(SharedPrefs.getInstance().getString("key_categories", ""))) {
                    // A missing timestamp defaults to 0, so the first check always refreshes.
                    if (System.currentTimeMillis() - SharedPrefs.getInstance().getLong("key_update_level_time_millis", 0L) > TimeUnit.HOURS.toMillis(8L)) {
                        FirebaseRemoteConfig instance = FirebaseRemoteConfig.getInstance();
                        instance.fetchAndActivate().addOnCompleteListener(new RemoteConfigListener(instance));
                        return;
                    }
                    return;
                }
                return;
            default:
                VastAdRenderer.OooO0o0((VastAdRenderer) target);
                return;
        }
    }
}
