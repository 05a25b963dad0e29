/*
 * Holds the banner's activity and a kind fixed at construction; onClick starts CreatorActivity
 * from that activity for kind 0, and any other kind does nothing.
 */
package listener;

import android.content.Intent;
import android.view.View;

import com.fentavel.muse.pad.bit.ui.activity.creator.CreatorActivity;
import com.fentavel.muse.pad.bit.ui.activity.creator.CreatorNewActivity;

/**
 * Click on the creator program banner. Kind 0 opens the creator program's application page.
 */
public final class BannerClickHandler implements View.OnClickListener {
    public final CreatorNewActivity activity;
    public final int kind;

    public BannerClickHandler(CreatorNewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            // The banner's activity stays open beneath the new page.
            activity.startActivity(new Intent(activity, CreatorActivity.class));
        }
    }
}
