package listeners;

import android.view.View;
import android.widget.Toast;

import com.fentavel.muse.pad.bit.ui.activity.about.MenuAboutActivity;

import app.festival.AppInfoUtil;

/**
 * A long press on the about page's image shows the app's version name and code.
 */
public final class LongClickListener implements View.OnLongClickListener {
    public final MenuAboutActivity activity;

    public LongClickListener(MenuAboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        Toast.makeText(activity, AppInfoUtil.getVersionName(activity) + " (" + AppInfoUtil.getVersionCode(activity) + ")", Toast.LENGTH_SHORT).show();
        return true;
    }
}
