/*
 * Routes a click by a kind fixed at construction: kind 0 finishes a CloseRewardedActivity, and any
 * other kind passes the view to PNAPIContentInfoView.OooO0O0 with the target as the content info
 * view.
 */
package app.ui;

import android.view.View;

import com.fentavel.muse.pad.bit.platform.custom.rewarded.CloseRewardedActivity;

import net.pubnative.lite.sdk.views.PNAPIContentInfoView;

/**
 * Forwards a click to one of several targets, chosen by kind.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public CloseClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0 -> {
                CloseRewardedActivity activity = (CloseRewardedActivity) this.target;
                // Finishes without setting shouldDismissAd or keepRequested, unlike
                // CloseRewardedClickListener.
                activity.finish();
            }
            default -> {
                // Every kind except 0 lands here, so the target must then be a
                // PNAPIContentInfoView or the cast throws.
                PNAPIContentInfoView infoView = (PNAPIContentInfoView) this.target;
                PNAPIContentInfoView.OooO0O0(infoView, view);
            }
        }

    }
}
