/*
 * DataLayer.OooO0OO implementation that drops saved entries and error strings, and answers each
 * load request by calling the callback's zzc with a new empty list.
 */
package app.tagmanager.datalayer;

import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.zzaq;

import java.util.ArrayList;
import java.util.List;

public final class NoOpDataLayerCallback implements DataLayer.OooO0OO {
    @Override
    public final void OooO00o(List<DataLayer.OooO00o_2> dataLayers, long expirationTime) {
    }

    @Override
    public final void OooO0OO(String errorString) {
    }

    @Override
    public final void OooO0O0(zzaq callback) {
        // The callback runs synchronously on the caller's thread before OooO0O0 returns.
        callback.zzc(new ArrayList<>());
    }
}
