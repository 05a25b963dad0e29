/*
 * Carries an owner, a name and one activity; when its ﻛ override runs, it passes the owner's host,
 * the name, two false flags and a one-element list holding the activity to cj.OooOo00.
 */
package app.bridge;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.bridge.cj;
import com.ironsource.adqualitysdk.sdk.bridge.il;

import java.util.Collections;

public final class ActivityClickTask extends il {

    public Schedulers owner;

    public String name;

    public Activity activity;

    public ActivityClickTask(Schedulers owner, String name, Activity activity) {
        this.owner = owner;
        this.name = name;
        this.activity = activity;
    }

    @Override
    public final void ﻛ() {
        cj.OooOo00(owner.host, name, false, false, Collections.singletonList(activity));
    }
}
