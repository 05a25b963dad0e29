/*
 * Click handler for one skin item shown by a view holder. Unless the item's download type is
 * already 1, it reports the item to the adapter's onSelectClick callback, then may set the
 * download type to 1 and redraw that row.
 */
package app.skin;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.ui.activity.skin.adapter.SkinAdapter;
import com.fentavel.muse.pad.bit.ui.activity.skin.beans.SkinBeans;

public final class DownloadClickListener implements View.OnClickListener {
    public final SkinAdapter adapter;
    public final SkinBeans beans;
    public final BaseViewHolder holder;

    public DownloadClickListener(SkinAdapter adapter, SkinBeans beans, BaseViewHolder holder) {
        this.adapter = adapter;
        this.beans = beans;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        if (beans.getDownloadType() != 1) {
            if (adapter.onSelectClick != null) {
                adapter.onSelectClick.call(beans);
            }
            // Items whose type is 1 are switched to download type 1 only when
            // App.isAbVariantThree() is true. The layout position is read at click time, so the
            // refresh targets the row where the item currently sits.
            if (beans.getType() != 1 || App.isAbVariantThree()) {
                beans.setDownloadType(1);
                adapter.notifyItemChanged(holder.getLayoutPosition());
            }
        }
    }

}
