// Stand-in for the ironSource mediation SDK: the network state receiver with its observer (OooO0O0) and last state (OooO0OO).
package com.ironsource.environment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ironsource.qa;

public class NetworkStateReceiver extends BroadcastReceiver {
    public qa OooO0O0;
    public boolean OooO0OO;

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
