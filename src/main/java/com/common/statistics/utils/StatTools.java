package com.common.statistics.utils;

import app.core.resources.tasks.BackgroundRunner;
import app.core.resources.tasks.StatUploader;

import android.content.Context;

public class StatTools {
    /**
     * The three uploads run in order on one background task. An exception from one stops the ones
     * after it.
     */
    public static void uploadData8Hours(final Context context) {
        BackgroundRunner.execute(new Runnable() {
            @Override
            public void run() {
                StatUploader.uploadFirst(context);
                StatUploader.uploadSecond(context);
                StatUploader.uploadThird(context);
            }
        });
    }

    public static void statisticsADFailed(Context context, String key, int shopFlag, int position, String msg) {
    }
}
