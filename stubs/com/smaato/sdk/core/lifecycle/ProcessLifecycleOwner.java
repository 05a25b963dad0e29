// Stand-in for the Smaato SDK: the process lifecycle; its internal callback has nothing to do.
package com.smaato.sdk.core.lifecycle;

import android.os.Handler;

public class ProcessLifecycleOwner {
    public static void OooO0O0(ProcessLifecycleOwner owner, Handler handler) {
    }
}
