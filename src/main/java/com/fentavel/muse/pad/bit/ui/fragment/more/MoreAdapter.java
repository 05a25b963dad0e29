/*
 * Binds each ActionParams to an item_more tile, setting its background and icon resources, name
 * text, an optional level badge and a click listener built from the item.
 */
package com.fentavel.muse.pad.bit.ui.fragment.more;

import app.action.ActionParams;
import app.ui.RewardedClickListener;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import io.bidmachine.R;

import java.util.List;

// More 页面菜单项
public class MoreAdapter extends BaseQuickAdapter<ActionParams, BaseViewHolder> {

    // 构造函数
    public MoreAdapter(List<ActionParams> data) {
        super(R.layout.item_more, data);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, ActionParams item) {
        // 背景
        LinearLayout bgView = helper.findView(R.id.bg);
        ImageView iconView = helper.findView(R.id.icon);
        // 显示文本
        TextView nameView = helper.findView(com.ironsource.sdk.mediation.R.id.name);
        // 显示等级图标
        RelativeLayout levelView = helper.findView(R.id.level);
        // 显示等级图标
        ImageView levelIcon = helper.findView(R.id.level_icon);
        View clickView = helper.findView(R.id.view_menu_click);
        // If any of the six views is missing from the item layout, the whole bind is skipped.
        if (bgView != null && iconView != null && nameView != null && levelView != null && levelIcon != null && clickView != null) {
            // backgroundRes is the tile background and iconRes the icon.
            bgView.setBackgroundResource(item.backgroundRes);
            iconView.setImageResource(item.iconRes);
            nameView.setText(item.name);
            // level serves as both a flag and a drawable id: 0 hides the badge, and any other
            // value is set as the badge image resource.
            if (item.level == 0) {
                levelView.setVisibility(View.GONE);
            } else {
                levelView.setVisibility(View.VISIBLE);
                levelIcon.setImageResource(item.level);
            }
            // A new listener is built on every bind with the current item, so a recycled holder
            // never keeps a previous item's listener.
            clickView.setOnClickListener(new RewardedClickListener(item, 1));
        }
    }
}
