/*
 * Click handler for the More screen, keyed by type. Type 0 reports a clock click and opens
 * AlarmActivity from a MoreFragment owner. Any other value opens the remove-ads subscription page
 * with the owner as the Activity.
 */
package app.more;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.fentavel.muse.pad.bit.ui.activity.alarm.AlarmActivity;
import com.fentavel.muse.pad.bit.ui.fragment.more.MoreFragment;
import com.fentavel.muse.pad.bit.utils.SubscriptionNavigator;
import com.fentavel.muse.pad.bit.utils.beans.StartPageStyle;

import app.stat.EventReporter;

public final class MoreClickListener implements View.OnClickListener {
    public final Object owner;
    public final int type;
    public MoreClickListener(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
           case 0: {
                MoreFragment fragment = (MoreFragment) owner;
                EventReporter.reportEvent("S_CLOCK_CLICK");
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // instead of returning null.
                fragment.startActivity(new Intent(fragment.requireActivity(), AlarmActivity.class));
           } break;
            default: {
                // Owner must be an Activity here; the source tag differs from the one the settings
                // entry in MoreActions uses.
                SubscriptionNavigator.openSubscribePage((Activity) owner, false, "S_REMOVEADS_SUB", "remove_ads_pro", StartPageStyle.PAGE_STYLE_INNER);
            } break;
        }
    }
}
