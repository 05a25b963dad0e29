package fullclick;

import android.view.View;

import com.fentavel.muse.pad.bit.platform.custom.full.AdPlatformFullActivity;

/**
 * The house interstitial's close button (kind 0, the only kind its caller passes): closes the ad
 * screen, whose onDestroy tells the request's listener that the ad closed.
 */
public final class FullCloseClickListener implements View.OnClickListener {

    public final int kind;
    public final AdPlatformFullActivity target;

    public FullCloseClickListener(AdPlatformFullActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        this.target.finish();
    }
}
