/*
 * Supplies ad session settings drawn from shared preferences, AdConfig2 and the user's pro status:
 * a test flag, a timeout, a click listener and a feature switch.
 */
package app.network;

import app.ads.callback.AdSession;

import app.more.MoreClickListener;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentavel.muse.pad.bit.statistics.utils.UserManager;
import com.fentavel.muse.pad.bit.utils.AdConfig2;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;

public  final  class   AdConfigProvider   implements   AdSession  {

    public  final  boolean    isTestMode()    {
        return  SharedPrefs.getInstance().getBoolean("KEY_IS_TEST_A",false);
    }

    public  final  long      getTimeoutMillis()  {

        long timeout = AdConfig2.timeoutMillis;

        // Zero is returned unchanged. Any other value is raised to at least 4000, e.g. 2500
        // becomes 4000 and 6000 stays 6000.
        if (timeout == 0) {
            return 0L;
        } else {
            return Math.max(timeout, 4000);
        }
    }


    public  final  @Nullable  View.OnClickListener    createClickListener(@NonNull  Activity activity)   {
        return      new  MoreClickListener(activity, 1) ;
    }


    public  final  boolean    isFeatureEnabled()   {
        boolean     has  = false ;
        try {
            // adLocked is a comma list, with entry 0 for regular users and entry 1 for pro users.
            // The result is true only when the chosen entry is exactly "1". A null string, a
            // missing entry or any other exception leaves it false.
            String[] toBeLocked= AdConfig2.adLocked.split(",");
            has = (UserManager.getInstance().isProUser() ? toBeLocked[1] : toBeLocked[0]).equals("1");
        } catch (Exception ignored) {
        }
        return has;
    }







}
