/*
 * Click handler with two uses, chosen by the type code. Type 0 starts EditAlarmActivity's
 * deleteLauncher with a null input, so whatever that launcher is registered to handle runs next.
 * Any other type asks FestivalActivity to open a fixed refund-policy web page. The constructor's
 * target must match the type.
 */
package app.adapter;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.fentavel.muse.pad.bit.ui.activity.alarm.EditAlarmActivity;
import com.github.dranorix.activity.FestivalActivity;

public final class FestivalClickListener implements View.OnClickListener
{
    public final int type;
    public final AppCompatActivity target;

    public FestivalClickListener(AppCompatActivity activity, int type)
    {
        this.type = type;
        this.target = activity;
    }

    @Override
    public final void onClick(View view)
    {
        switch(this.type) {
        case 0: {
                ((EditAlarmActivity)this.target).deleteLauncher.launch(null);
                return;
            }
        default: {
                FestivalActivity festivalActivity = (FestivalActivity)this.target;
                festivalActivity.openUrl("https://refund-policy.example/cancel-and-refund/");
                return;
            }
        }
    }
}
