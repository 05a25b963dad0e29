/*
 * Click handler with two uses, chosen by the type code. Type 0 leaves RingSelectActivity through
 * onBackPressed. Any other type passes the clicked view to the static OooO00o helper on a
 * ViewControllerVast target. The constructor's target must match the type, because onClick casts
 * without checking.
 */
package app.adapter;

import android.view.View;

import com.fentavel.muse.pad.bit.ui.activity.alarm.RingSelectActivity;

import net.pubnative.lite.sdk.vpaid.vast.ViewControllerVast;

public final class RingSelectClickListener implements View.OnClickListener
{
    public final int type;
    public final Object target;

    public RingSelectClickListener(Object target, int type)
    {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view)
    {
        switch(this.type) {
        case 0: {
                RingSelectActivity ringSelectActivity = (RingSelectActivity)this.target;
                ringSelectActivity.onBackPressed();
                return;
            }
        default: {
                ViewControllerVast.OooO00o(((ViewControllerVast)this.target), view);
                return;
            }
        }
    }
}
