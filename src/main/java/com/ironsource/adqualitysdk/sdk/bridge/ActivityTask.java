/*
 * Worker task holding one activity; execute hands it to ActivityHelper.onActivity. ActivityTracker
 * posts one each time it sets the current activity.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

public final class ActivityTask extends BaseTask {
    public Activity activity;

    public ActivityTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void execute() throws Exception {
        ActivityHelper.onActivity(activity);
    }
}
