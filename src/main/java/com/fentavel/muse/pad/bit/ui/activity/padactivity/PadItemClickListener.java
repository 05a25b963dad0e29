package com.fentavel.muse.pad.bit.ui.activity.padactivity;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

// 点击事件处理
public final class PadItemClickListener implements View.OnClickListener {

    public final BaseViewHolder holder;

    public final PadAdapter adapter;

    @Override
    public final void onClick(View v) {
        // 先回调页面选择
        if (adapter.pageSelectListener != null) {
            // 基础偏移量（每页 12 项，乘以当前页数）
            int baseOffset = adapter.pageOffset * 12;

            // 获取当前点击项在列表中的位置（注意：这里仍未加偏移量）
            int rawPosition = holder.getAdapterPosition();

            // 最终位置
            int position = rawPosition + baseOffset + 1;

            // Positions are 1-based across pages: row 3 on page 2 gives 3 + 24 + 1 = 28. An
            // unbound holder reports -1 on any page and is skipped.
            if (rawPosition != -1) {
                // The page listener is notified before selectedPosition changes.
                adapter.pageSelectListener.onPageSelected(position);
                // 记录当前选择
                adapter.selectedPosition = position;
            }
        }
    }

    public PadItemClickListener(final PadAdapter adapter, final BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

}
