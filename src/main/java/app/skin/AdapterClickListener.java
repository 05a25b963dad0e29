/*
 * Click handler for one skin item: when the item's download type is 2 and the adapter has an
 * onDownloadClick callback set, it passes the item to that callback; any other click does nothing.
 */
package app.skin;

import android.view.View;

import com.fentavel.muse.pad.bit.ui.activity.skin.adapter.SkinAdapter;
import com.fentavel.muse.pad.bit.ui.activity.skin.beans.SkinBeans;

public final class AdapterClickListener implements View.OnClickListener {
    public final SkinAdapter adapter;
    public final SkinBeans beans;

    public AdapterClickListener(SkinAdapter adapter, SkinBeans beans) {
        this.adapter = adapter;
        this.beans = beans;
    }

    @Override
    public final void onClick(View view) {
        if (beans.getDownloadType() == 2 && adapter.onDownloadClick != null) {
            adapter.onDownloadClick.call(beans);
        }
    }
}
