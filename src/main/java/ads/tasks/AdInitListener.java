/*
 * Provides one shared listener for Mobile Ads initialization, which ignores the reported status
 * once it has checked that the status is non-null.
 */
package ads.tasks;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import app.ads.crypto.LogStringTable;

import kotlin.jvm.internal.Intrinsics;

public final class AdInitListener implements OnInitializationCompleteListener {
    public static final AdInitListener INSTANCE = new AdInitListener();

    @Override // com.google.android.gms.ads.initialization.OnInitializationCompleteListener
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        // A null status throws NullPointerException, and no field of the status is read.
        Intrinsics.checkNotNull(initializationStatus, LogStringTable.get(-11545897151357L));
    }
}
