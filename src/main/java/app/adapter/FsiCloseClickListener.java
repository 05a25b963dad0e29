/*
 * Click handler with two uses, chosen by the type code. Type 0 reports a close event, marks
 * RequestFSIActivity's result as cancelled and finishes it. Any other type treats the target as a
 * View and passes the click on to it.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;

import com.fentavel.muse.pad.bit.ui.activity.alarm.RequestFSIActivity;

import app.stat.EventReporter;

public final class FsiCloseClickListener implements View.OnClickListener
{
    public final int type;
    /**
     * Either a RequestFSIActivity for type 0 or a View for any other type; onClick casts without
     * checking.
     */
    public final Object target;

    public FsiCloseClickListener(Object target, int type)
    {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view)
    {
        switch(this.type) {
        case 0: {
                RequestFSIActivity requestFSIActivity = (RequestFSIActivity)this.target;
                EventReporter.reportEvent("fsi_close");
                // The caller sees this request as dismissed.
                requestFSIActivity.setResult(Activity.RESULT_CANCELED);
                // setResult comes first, so the result is set before finish delivers it to the
                // caller.
                requestFSIActivity.finish();
                return;
            }
        default: {
                View targetView = (View)this.target;
                // performClick runs the target view's own click listener, so one control can
                // trigger another; a target whose listener leads back here would loop.
                targetView.performClick();
                return;
            }
        }
    }
}
