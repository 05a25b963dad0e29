// Stand-in for the InMobi SDK (internal, obfuscated name): the impression callback type.
package com.inmobi.media;

import android.view.View;

public class ei {
    public interface a_2 {
        void onImpressed(View view, Object tracked);
    }
}
