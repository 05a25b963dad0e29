package app.guide;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.fentavel.muse.pad.bit.services.DrumPadService;
import com.fentavel.muse.pad.bit.statistics.utils.UserManager;
import com.fentavel.muse.pad.bit.ui.activity.guide.GuideActivity;

/**
 * Marks the current user as a buying user.
 */
public final class BuyUserClickListener implements View.OnClickListener {
    public final GuideActivity activity;
    public final Context context;

    /**
     * @param activity the guide activity passed on to the service
     * @param context  the context used for the toast
     */
    public BuyUserClickListener(GuideActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // The flags are set before ensureRunning, so they are already in place when the service is
        // started.
        Toast.makeText(context, "Yes, I'm a man", Toast.LENGTH_SHORT).show();
        UserManager.getInstance().lockAsBuyUser();
        UserManager.getInstance().setIsBuyUser(true);
        DrumPadService.ensureRunning(activity);
    }
}
