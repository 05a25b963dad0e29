/*
 * Applies a loaded list of data layer entries to one DataLayer, one DataLayer.zza call per entry
 * with the value zzg builds from the entry's two fields.
 */
package app.tagmanager.datalayer;

import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.zzaq;

import java.util.List;

public final class DataLayerLoadCallback implements zzaq {

    public final DataLayer dataLayer;

    public DataLayerLoadCallback(DataLayer dataLayer) {
        this.dataLayer = dataLayer;
    }

    @Override
    public final void zzc(List<DataLayer.OooO00o_2> dataLayerEntriesList) {
        for (DataLayer.OooO00o_2 tempHolder : dataLayerEntriesList) {
            DataLayer.zza(this.dataLayer, DataLayer.zzg(tempHolder.OooO00o, tempHolder.OooO0O0));
        }
        // Called after the loop and also for an empty list, so the countdown happens exactly once
        // per zzc call.
        DataLayer.zza(this.dataLayer).countDown();
    }
}
