/*
 * Handles a tap on one pad of LessionGuidePadAdapter. It plays the pad, and while the adapter is
 * interactive it records the pad as hit and checks whether every pad in the current step's group
 * has been hit. A finished step advances stepIndex and clears the hits after a short delay.
 * Finishing the last step ends interaction and fires onStart.
 */
package com.fentavel.muse.pad.bit.ui.activity.guide.lession;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fentavel.muse.pad.bit.R;

import java.util.Iterator;
import java.util.List;

public final class PadItemClickListener implements View.OnClickListener {

    public final LessionGuidePadAdapter adapter;
    public final BaseViewHolder holder;

    public PadItemClickListener(LessionGuidePadAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Pads are numbered from 1 across pages of 12, so page 1 at adapter position 4 gives
        // 1*12+4+1 = 17.
        int index = this.adapter.page * 12 + this.holder.getAdapterPosition() + 1;
        if (this.adapter.padPlayListener != null) {
            this.adapter.padPlayListener.playPad(index);
        }
        this.holder.setVisible(R.id.ivContinue, false);
        if (this.adapter.interactive) {
            // Hits are stored zero-based and only once (pad 17 is stored as 16), so the group
            // lists are compared against zero-based numbers.
            if (!this.adapter.extraItems.contains(index - 1)) {
                this.adapter.extraItems.add(index - 1);
            }
            // the step is complete once every pad of its group has been hit
            boolean complete = true;
            Iterator iterator = ((List) this.adapter.groups.get(this.adapter.stepIndex)).iterator();
            while (iterator.hasNext()) {
                if (!this.adapter.extraItems.contains(iterator.next())) {
                    complete = false;
                    break;
                }
            }
            // When this is not the last step, the clear and redraw are posted 150 ms later on the
            // adapter's handler, so the hits stay recorded until then.
            if (complete && this.adapter.stepIndex < this.adapter.groups.size() - 1) {
                this.adapter.stepIndex++;
                if (this.adapter.onStepChanged != null) {
                    this.adapter.onStepChanged.call(this.adapter.stepIndex, true);
                }
                this.adapter.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        adapter.extraItems.clear();
                        adapter.notifyDataSetChanged();
                    }
                }, 150);
            } else if(complete){
                // On the last step, onStepChanged receives stepIndex+1, which is the value
                // stepIndex holds after the increment; with 3 groups it gets 3, one past the last
                // group.
                this.adapter.interactive = false;
                if (this.adapter.onStepChanged != null) {
                    this.adapter.onStepChanged.call(this.adapter.stepIndex + 1, true);
                }
                this.adapter.stepIndex ++;
                this.adapter.notifyDataSetChanged();
                if (this.adapter.onStart != null) {
                    this.adapter.onStart.call();
                }
            }
        }
    }

}
