/*
 * Loads bundled game data from two raw resources and reports through callbacks. tab_raw is read
 * fully into a string, then chilled_cow_vip is opened and handed over unread with it to
 * successCallback. Any exception prints its trace and calls errorCallback instead. It runs on
 * whichever thread executes the Runnable.
 */
package ui.game;

import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action2;
import com.fentavel.muse.pad.bit.ui.activity.game.GamePadActivity;
import com.fentavel.muse.pad.bit.utils.ZipFileUtils;

import java.io.InputStream;

public final class GameRawResourceLoader implements Runnable {
    public final Action2 successCallback;

    public final Action0 errorCallback;

    public final GamePadActivity activity;

    public GameRawResourceLoader(GamePadActivity activity, Action2 successCallback, Action0 errorCallback) {
        this.activity = activity;
        this.successCallback = successCallback;
        this.errorCallback = errorCallback;
    }


    @Override
    public final void run() {
        try {
            InputStream zipInputStream = activity.getResources().openRawResource(R.raw.tab_raw);
            String json = ZipFileUtils.readStreamAsString(zipInputStream);
            InputStream mp3InputStream = activity.getResources().openRawResource(R.raw.chilled_cow_vip);
            // An exception thrown inside successCallback is caught below as well, so errorCallback
            // can run after the success path has started.
            if (successCallback != null) {
                successCallback.call(json, mp3InputStream);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (errorCallback != null) {
                errorCallback.call();
            }
        }

    }
}
