package com.fentavel.muse.pad.bit.utils;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

/**
 * Receives the in-app review request. A granted request starts the review flow on the activity
 * (a failed one goes to ActionFailureListener). The action runs after either.
 */
public final class ReviewCompleteListener implements OnCompleteListener<ReviewInfo> {
    public final ReviewManager manager;
    public final Activity activity;
    public final Action0 action;

    public ReviewCompleteListener(ReviewManager manager, Activity activity, Action0 action) {
        this.manager = manager;
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onComplete(@NonNull Task<ReviewInfo> task) {
        if (task.isSuccessful() && activity != null && !activity.isFinishing()) {
            manager.launchReviewFlow(activity, task.getResult());
        }
        if (action != null) {
            action.call();
        }
    }
}
