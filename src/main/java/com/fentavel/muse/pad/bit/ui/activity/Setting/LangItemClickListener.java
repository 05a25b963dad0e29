/*
 * Forwards a tap on a language row to the adapter's languageCallback, passing the row's layout
 * position.
 */
package com.fentavel.muse.pad.bit.ui.activity.Setting;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action1;

public final class LangItemClickListener implements View.OnClickListener {
    public final LangAdapter adapter;
    public final BaseViewHolder holder;

    @Override
    public final void onClick(View view) {
        Action1<Integer> languageCallback = this.adapter.languageCallback;
        // With no callback set, the tap does nothing; LangListActivity's callback uses the
        // position as an index into its langList.
        if (languageCallback != null) {
            languageCallback.call(Integer.valueOf(this.holder.getLayoutPosition()));
        }
    }

    public LangItemClickListener(LangAdapter langAdapter, BaseViewHolder baseViewHolder) {
        this.adapter = langAdapter;
        this.holder = baseViewHolder;
    }
}
