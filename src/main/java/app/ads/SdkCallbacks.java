/*
 * Answers four callback interfaces with stateless shared instances: call() opens BeatActivity
 * through Base10Activity.sendPendingLaunch, onProgress() republishes download progress on the
 * default EventBus, apply() maps a Cursor through a SQLiteEventStore helper, and
 * onSdkInitialized() does nothing. The four static fields hold the same fieldless class, so their
 * names do not change behavior.
 */
package app.ads;

import android.content.Intent;
import android.database.Cursor;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.ui.activity.news.BeatActivity;
import com.fentavel.muse.pad.bit.uiutils.adad.Base10Activity;
import com.github.dranorix.repository.beans.DownloadProgressEvent;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import org.greenrobot.eventbus.EventBus;
import logsink.LogSink;

public final class SdkCallbacks implements Action0, AppLovinSdk.SdkInitializationListener, LogSink,
        SQLiteEventStore.OooO00o_2 {

    public static final SdkCallbacks beatLauncher = new SdkCallbacks();
    public static final SdkCallbacks initListener = new SdkCallbacks();
    public static final SdkCallbacks progressListener = new SdkCallbacks();
    public static final SdkCallbacks instance4 = new SdkCallbacks();

    @Override
    public final void call() {
        Intent intent = new Intent(App.getAppContext(), BeatActivity.class);
        // Intent.FLAG_ACTIVITY_NEW_TASK is required when starting from the
        // application context rather than from an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Base10Activity.sendPendingLaunch(App.getAppContext(), intent);
    }

    @Override
    public final void onProgress(String url, long bytesRead, long contentLength, boolean done) {
        // Arguments pass through unchanged; EventBus delivers the event to subscribers according
        // to each one's thread mode.
        EventBus.getDefault().post(new DownloadProgressEvent(url, bytesRead, contentLength, done));
    }

    @Override
    public final Object apply(Object cursor) {
        return SQLiteEventStore.Oooo0((Cursor) cursor);
    }

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
    }
}
