// Stand-in for Google Tag Manager's data layer load callback (play-services-tagmanager; not served):
// receives the entries loaded from storage.
package com.google.android.gms.tagmanager;

import java.util.List;

public interface zzaq {
    void zzc(List<DataLayer.OooO00o_2> entries);
}
