/*
 * Writes error-level log lines, only in debug builds, tagged with a file, line and method taken
 * from the current call stack.
 */
package com.fentavel.muse.pad.bit.statistics.utils;

import android.util.Log;

import com.fentavel.muse.pad.bit.statistics.api.StatManager;

import app.ads.crypto.SizeFormatter;

public class L {

    public static void log(String msg) {
        if (StatManager.getInstance().getStatisticsApi().isDebug()) {
            // Frame 4 of the current stack supplies the file, line and method. When the stack has
            // four or fewer frames, null is formatted in their place. getStackTrace is called
            // separately for the length check and for each of the three fields.
            Log.e(SizeFormatter.formatSize(1390898050570352570L), String.format(SizeFormatter.formatSize(1390898007620679610L),msg, Thread.currentThread().getStackTrace().length > 4 ? String.format(SizeFormatter.formatSize(1390897956081072058L),
                    Thread.currentThread().getStackTrace()[4].getFileName() ,
                    Thread.currentThread().getStackTrace()[4].getLineNumber(),
                    Thread.currentThread().getStackTrace()[4].getMethodName()) : null));
        }
    }
}
