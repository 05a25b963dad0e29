/*
 * Handles clicks for two kinds of list rows, chosen by the type code given at construction. Type 0
 * moves a single selection in a ring adapter; every other type forwards the click to a PadItem,
 * with the holder cast to its pad listener.
 */
package app.async;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fentavel.muse.pad.bit.ui.activity.alarm.adapter.RingSelectAdapter;
import com.fentavel.muse.pad.bit.ui.activity.lession.PadItem;

public final class AdapterClickListener implements View.OnClickListener {
    public final int type;
    public final Object adapter;
    public final Object holder;

    public AdapterClickListener(Object adapter, Object holder, int type) {
        this.type = type;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                {
                    RingSelectAdapter ringAdapter = (RingSelectAdapter) this.adapter;
                    BaseViewHolder viewHolder = (BaseViewHolder) this.holder;
                    // -1 means nothing is selected. Example: with row 2 selected, a tap on row 5
                    // redraws row 2, stores 5 and redraws row 5. Tapping the row that is already
                    // selected redraws it twice.
                    int position = ringAdapter.selectedPosition;
                    if (position != -1) {
                        ringAdapter.notifyItemChanged(position);
                    }
                    ringAdapter.notifyItemChanged(ringAdapter.selectedPosition = viewHolder.getLayoutPosition());
                    return;
                }
            default:
                ((PadItem) this.adapter).onListeningClick((PadItem.OnPadClickListener) this.holder, view);
                return;
        }
    }
}
