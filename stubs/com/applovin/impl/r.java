// Stand-in for the AppLovin SDK (internal, obfuscated name: an activity callback).
package com.applovin.impl;

import android.app.Activity;

public class r {
    public interface b {
        void a(Activity activity);
    }
}
