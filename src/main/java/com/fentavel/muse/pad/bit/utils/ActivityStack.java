package com.fentavel.muse.pad.bit.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The app's activities that were created and are not yet finished, oldest first. Activities add
 * themselves through ActivityInitializer; finished or destroyed ones leave on cleanUp, which each
 * add runs too.
 */
public final class ActivityStack {
    public static ActivityStack instance;
    public final ArrayList<Activity> activities = new ArrayList<>();

    public static synchronized ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    public final void add(Activity activity) {
        synchronized (ActivityStack.class) {
            cleanUp();
            if (!activities.contains(activity)) {
                activities.add(activity);
            }
        }
    }

    public final void cleanUp() {
        synchronized (ActivityStack.class) {
            Iterator<Activity> iterator = activities.iterator();
            while (iterator.hasNext()) {
                Activity activity = iterator.next();
                if (activity.isFinishing() || activity.isDestroyed()) {
                    iterator.remove();
                }
            }
        }
    }
}
