// Stand-in for the AppLovin SDK (internal, obfuscated name: a view callback type).
package com.applovin.impl.sdk;

import android.view.View;

public class g {
    public interface c {
        void a(View view);
    }
}
