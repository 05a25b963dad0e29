/*
 * Routes a click by a kind fixed at construction to one of five targets: a rewarded close dialog's
 * give-up action, a subscription page opened from a game fragment, a Switch toggle, or helpers on
 * OooOo00_2 and PNAPIContentInfoView. Each branch casts the target to the type its kind expects,
 * so a mismatched pair throws ClassCastException on click.
 */
package app.ui;

import android.view.View;

import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.platform.custom.rewarded.RewardedCloseDialog;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action1;
import com.fentavel.muse.pad.bit.ui.fragment.game.GameFragment;
import com.fentavel.muse.pad.bit.utils.beans.StartPageStyle;
import com.fentavel.muse.pad.bit.utils.SubscriptionNavigator;
import com.fentavel.muse.pad.bit.view.Switch;

import io.bidmachine.media3.ui.OooOo00_2;

import net.pubnative.lite.sdk.views.PNAPIContentInfoView;

/**
 * Forwards a click to one of several targets, chosen by kind.
 */
public final class MixedClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public MixedClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0 -> {
                RewardedCloseDialog dialog = (RewardedCloseDialog) this.target;
                Action1<RewardedCloseDialog> action = dialog.builder.getOnGiveUp();
                // The give-up action is optional; when the builder has none, the click does
                // nothing.
                if (action != null) {
                    action.call(dialog);
                }
            }
            case 1 -> {
                GameFragment fragment = (GameFragment) this.target;
                // Premium users get no response; all other users are sent to the subscription page
                // with the fixed source labels below.
                if (!App.isPremium()) {
                    SubscriptionNavigator.openSubscribePage(fragment.getActivity(), false, "S_GAME_SUB", "setting_sub_pro",
                            StartPageStyle.PAGE_STYLE_INNER);
                }
            }
            case 2 -> {
                Switch switchView = (Switch) this.target;
                // The current checked state is flipped, so each click toggles it.
                switchView.setChecked(!switchView.isChecked());
            }
            case 3 -> {
                OooOo00_2 listener = (OooOo00_2) this.target;
                OooOo00_2.OooOO0O(listener, view);
            }
            default -> {
                PNAPIContentInfoView infoView = (PNAPIContentInfoView) this.target;
                PNAPIContentInfoView.OooO0OO(infoView, view);
            }
        }

    }
}
