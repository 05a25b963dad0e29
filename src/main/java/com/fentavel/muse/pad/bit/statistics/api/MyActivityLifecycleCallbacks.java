/*
 * Turns each activity lifecycle event into a broadcast Intent that carries the activity's class
 * name. StatManager.init registers one instance on the host Application. Each callback builds its
 * action and extra key from SizeFormatter.formatSize. Only the created and save-instance-state
 * broadcasts are limited to the app's own package, and only those two copy the Bundle's entries
 * into the Intent.
 */
package com.fentavel.muse.pad.bit.statistics.api;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads.crypto.SizeFormatter;

public class MyActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Public constants built by formatSize. The callbacks below do not read these fields; each one
     * makes its own formatSize calls for its action and extra key.
     */
    public static final String APP_EXTRA_CLS = SizeFormatter.formatSize(1390776288247510970L);
    public static final String APP_ON_ACTION_ACTIVITY_CREATED = SizeFormatter.formatSize(1390776210938099642L);
    public static final String APP_ON_ACTIVITY_STARTED = SizeFormatter.formatSize(1390776103563917242L);
    public static final String APP_ON_ACTIVITY_RESUMED = SizeFormatter.formatSize(1390776000484702138L);
    public static final String APP_ON_ACTIVITY_PAUSED = SizeFormatter.formatSize(1390775897405487034L);
    public static final String APP_ON_ACTIVITY_STOPPED = SizeFormatter.formatSize(1390775790031304634L);
    public static final String APP_ON_ACTIVITY_SAVE_INSTANCE_STATE = SizeFormatter.formatSize(1390775686952089530L);
    public static final String APP_ON_ACTIVITY_DESTROYED = SizeFormatter.formatSize(1390768935263500218L);

    /**
     * 主要 lifeCycle 相关
     */
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // setPackage on the next line limits delivery to components of this app's package.
        Intent intent = new Intent(SizeFormatter.formatSize(1390775300405032890L));
        intent.setPackage(activity.getPackageName());
        intent.putExtra(SizeFormatter.formatSize(1390775193030850490L), activity.getClass().getName());
        // putExtras copies every key of the saved Bundle beside the class-name extra, so a Bundle
        // key with the same name would replace it. On a first launch savedInstanceState is null,
        // and only the class name is sent.
        if (savedInstanceState != null) {
            intent.putExtras(savedInstanceState);
        }
        // sendBroadcast is asynchronous, so receivers run after this callback has returned.
        activity.sendBroadcast(intent);
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Unlike the created broadcast, no package is set here, so delivery goes to whatever
        // receivers match the action. The paused, resumed, started and stopped callbacks work the
        // same way.
        Intent intent = new Intent(SizeFormatter.formatSize(1390776460046202810L));
        intent.putExtra(SizeFormatter.formatSize(1390776331197183930L), activity.getClass().getName());
        activity.sendBroadcast(intent);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        Intent intent = new Intent(SizeFormatter.formatSize(1390774789303924666L));
        intent.putExtra(SizeFormatter.formatSize(1390774681929742266L), activity.getClass().getName());
        activity.sendBroadcast(intent);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        Intent intent = new Intent(SizeFormatter.formatSize(1390774969692551098L));
        intent.putExtra(SizeFormatter.formatSize(1390774866613335994L), activity.getClass().getName());
        activity.sendBroadcast(intent);
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        Intent intent = new Intent(SizeFormatter.formatSize(1390774458591442874L));
        intent.setPackage(activity.getPackageName());
        intent.putExtra(SizeFormatter.formatSize(1390776502995875770L), activity.getClass().getName());
        if (outState != null) {
            intent.putExtras(outState);
        }
        activity.sendBroadcast(intent);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        Intent intent = new Intent(SizeFormatter.formatSize(1390775115721439162L));
        intent.putExtra(SizeFormatter.formatSize(1390775012642224058L), activity.getClass().getName());
        activity.sendBroadcast(intent);
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // Only the class name goes out here; no Bundle is involved in this event.
        Intent intent = new Intent(SizeFormatter.formatSize(1390774638980069306L));
        intent.putExtra(SizeFormatter.formatSize(1390774535900854202L), activity.getClass().getName());
        activity.sendBroadcast(intent);
    }
}
