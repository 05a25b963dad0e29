package app.listener;

import android.view.View;

import com.fentavel.muse.pad.bit.view.PressScaleTouchListener;
import com.github.dranorix.repository.beans.DownloadProgressEvent;

import org.greenrobot.eventbus.EventBus;

import logsink.LogSink;

/**
 * Reports the progress of the HTTP client's downloads on the EventBus (as the SDK callbacks do),
 * and gives a button the press-and-shrink feedback used across the app.
 */
public final class DownloadEventReporter implements LogSink {
    public static final DownloadEventReporter INSTANCE = new DownloadEventReporter();

    @Override
    public final void onProgress(String url, long bytesRead, long contentLength, boolean done) {
        EventBus.getDefault().post(new DownloadProgressEvent(url, bytesRead, contentLength, done));
    }

    public static void bindTouchListener(View view) {
        if (view != null) {
            view.setOnTouchListener(new PressScaleTouchListener());
        }
    }
}
