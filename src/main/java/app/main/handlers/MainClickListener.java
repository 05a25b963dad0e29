/*
 * Routes a click by the runtime type of the object it was built with. The kind field is stored but
 * never read. Each branch reads public fields of its target (newsBean, newSongDot, resumeCode,
 * notificationDialogTask) and starts the next activity, so those fields must be set before the
 * click arrives.
 */
package app.main.handlers;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.outside.adad.utils.NewsUtils;
import com.fentavel.muse.pad.bit.ui.activity.Setting.CheckNotiActivity;
import com.fentavel.muse.pad.bit.ui.activity.news.BeatActivity;
import com.fentavel.muse.pad.bit.ui.activity.news.NewsPageActivity;
import com.fentavel.muse.pad.bit.ui.activity.permission.PermissionRequestTestActivity;
import com.fentavel.muse.pad.bit.ui.fragment.songbook.SongBookFragment;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;

/**
 * The news card's body opens the news item; the song book's help button opens the new songs and
 * permission check screen, which also clears its dot; the permission screen's "Open settings"
 * opens the app's notification settings as the screen's own settings step does.
 */
public final class MainClickListener implements View.OnClickListener {
    /**
     * Checked with instanceof in order; a target of none of the three types makes a click do
     * nothing.
     */
    public final Object target;
    public final int kind;

    public MainClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (target instanceof BeatActivity) {
            BeatActivity activity = (BeatActivity) target;
            // With no news item there is nothing to open, so the card closes and removes its task
            // instead.
            if (activity.newsBean == null) {
                activity.finishAndRemoveTask();
                return;
            }
            Intent intent = new Intent(activity, NewsPageActivity.class);
            intent.putExtra("data", activity.newsBean);
            intent.putExtra("outside_in", "outside_in");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
            activity.finish();
            NewsUtils.newsDialogClick();
        } else if (target instanceof SongBookFragment) {
            SongBookFragment fragment = (SongBookFragment) target;
            // A detached fragment has no activity to start from, so the click is dropped before
            // the pref is written.
            if (fragment.getActivity() == null) {
                return;
            }
            SharedPrefs.getInstance().putBoolean("key_has_get_noti_dialog", true);
            // The dot is hidden only when its view exists; the pref is written either way.
            if (fragment.newSongDot != null) {
                fragment.newSongDot.setVisibility(View.GONE);
            }
            fragment.startActivity(new Intent(fragment.getActivity(), CheckNotiActivity.class));
        } else if (target instanceof PermissionRequestTestActivity) {
            PermissionRequestTestActivity activity = (PermissionRequestTestActivity) target;
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
            // onResume shows the result when the user comes back.
            activity.resumeCode = 291;
            activity.startActivityForResult(intent, 101);
            // The dialog task runs on the UI thread half a second after the settings screen is
            // launched.
            App.postDelayedUi(activity.notificationDialogTask, 500L);
        }
    }
}
