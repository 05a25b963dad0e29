/*
 * Multi-interface callback holding an untyped owner and a type code. As an Action0, type 0 handles
 * the More screen's remove-ads entry, and any other type forwards to a MiddleAction0 owner. Each
 * of the other three interface methods casts owner to a different class and forwards to a static
 * helper. The owner's class must match the method invoked, or the cast throws ClassCastException.
 */
package app.more;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.ui.fragment.more.MoreFragment;
import com.fentavel.muse.pad.bit.utils.SubscriptionNavigator;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;
import com.fentavel.muse.pad.bit.utils.beans.StartPageStyle;
import com.github.dranorix.utils.action.MiddleAction0;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.SimpleBasePlayer;
import io.bidmachine.media3.common.util.ListenerSet;

import net.pubnative.lite.sdk.contentinfo.AdFeedbackActivity;
import net.pubnative.lite.sdk.mraid.MRAIDView;

import app.stat.EventReporter;

public final class MoreActions implements Action0, SuccessContinuation, ListenerSet.Event, MRAIDView.OnExpandCreativeFailListener {
    public final Object owner;
    public final int type;
    public MoreActions(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void call() {
        switch (type) {
            case 0: {
                MoreFragment fragment = ((MoreFragment) owner);
                // Reports the click and clears the first_comein flag before opening the in-app
                // subscription page with the settings source tag.
                EventReporter.reportEventWithTwoParams("normal_page", "more", "remove_ads", "interaction", "click");
                SharedPrefs.getInstance().putBoolean("first_comein", false);
                SubscriptionNavigator.openSubscribePage(fragment.getActivity(), false, "S_SETTINGS_SUB", "remove_ads_pro", StartPageStyle.PAGE_STYLE_INNER);
            } break;
            // Any nonzero type requires owner to be a MiddleAction0.
            default: {
                ((MiddleAction0) owner).call();
            } break;
        }
    }

    /*config success method*/
    @Override
    public Task then(Object result) {
        // The Task returned here is what this success continuation chains after the earlier task;
        // result is cast to Void.
        return FirebaseRemoteConfig.OooO0o((FirebaseRemoteConfig) owner, (Void) result);
    }

    /*Bidmachine start*/
    @Override
    public void invoke(Object listener) {
        // Owner must be a SimpleBasePlayer.State here; the state and each listener go to
        // SimpleBasePlayer.Oooo00o.
        SimpleBasePlayer.Oooo00o((SimpleBasePlayer.State) owner, (Player.Listener) listener);
    }

    /*hybid start*/
    @Override
    public void onExpandFailed() {
        // Owner must be an AdFeedbackActivity for this expand-failure callback.
        AdFeedbackActivity.OooO00o((AdFeedbackActivity) owner);
    }
}
