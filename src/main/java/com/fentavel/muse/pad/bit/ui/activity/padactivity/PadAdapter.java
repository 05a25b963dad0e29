/*
 * Binds each string of the list to a page_item row and colours it with a gradient chosen by the
 * string or by the row position. It reports each row's 1-based global index, which is row +
 * pageOffset × 12 + 1, to itemBindListener. Tapping the row goes through
 * PageButtonClickDispatcher, which forwards the click to the row's button. The button's
 * PadItemClickListener then reports the page selection. Both the button and its background view
 * are sized to a third of the screen width minus 54 dp.
 */
package com.fentavel.muse.pad.bit.ui.activity.padactivity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.utils.GradientColors;

import app.util.DensityUtils;
import listener.ItemBindListener;

import java.util.List;

public class PadAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    // 页面索引偏移量
    public int pageOffset;

    // 上下文对象
    public Context context;

    // 当前选中的位置
    public int selectedPosition = 0;

    // 表格项点击事件回调
    public PageSelectListener pageSelectListener;

    // 背景模式：0 按条目取背景，否则按位置和模式取背景
    public int layoutMode;

    // 定义一个回调接口
    public interface PageSelectListener {
        /**
         * Receives the same 1-based global position that is then stored in selectedPosition.
         */
        void onPageSelected(int position);
    }


    // 回调接口
    public ItemBindListener itemBindListener;

    // 第 8 项（位置 7）的视图
    public View pageView;

    public View pageButton;

    // 构造函数
    public PadAdapter(final int pageOffset,final Context context, List<String> emojis,ItemBindListener itemBindListener) {
        super(R.layout.page_item, emojis);
        this.context = context;
        this.pageOffset = pageOffset;
        this.itemBindListener = itemBindListener;
    }

    @Override
    public final void convert(BaseViewHolder holder, String emoji) {
        // 获取视图
        View pageView = holder.getView(R.id.view);
        View pageButton = holder.getView(R.id.page_button);

        // Only row 7 is captured. A recycled holder bound there later replaces the saved views,
        // and both fields stay null until row 7 binds.
        if (holder.getAdapterPosition() == 7) {
            // 记录第 8 项的视图
            this.pageView = pageView;
            this.pageButton = pageButton;
        }

        // 计算当前项的位置（加上偏移量）
        int baseOffset = pageOffset * 12; // 基础偏移量（每页 12 项，乘以当前页数）
        int rawPosition = holder.getAdapterPosition(); // 获取当前项在列表中的位置（注意：这里仍未加偏移量）
        // Example: pageOffset 1, row 0 gives 0 + 12 + 1 = 13. With pageOffset 0, an unbound holder
        // (-1) yields 0, which the listener check below skips.
        int position = rawPosition + baseOffset + 1; // 最终位置

        // 获取背景
        Drawable background;
        // Mode 0 takes the drawable named by the item string and also puts it on the button. Other
        // modes derive it from the row position and the mode, and clear the button's own
        // background.
        if(layoutMode == 0){
            background = GradientColors.getDrawableByName(context, emoji);
            pageButton.setBackground(background);
        }else{
            background = GradientColors.createGradientDrawable(holder.getAdapterPosition(), layoutMode);
            pageButton.setBackground(null);
        }
        // 回调接口
        if (itemBindListener != null && position != 0) {
            // The listener gets the same drawable instance that is set on pageView just after.
            itemBindListener.onItemBound(position, pageView, background);
        }

        // 设置背景
        pageView.setBackground(background);

        // 按钮点击回调
        pageButton.setOnClickListener(new PadItemClickListener(this,holder));

        // A tap anywhere on the row reaches the button through kind 0. Both kinds of tap therefore
        // end in one PadItemClickListener.
        holder.itemView.setOnClickListener(new PageButtonClickDispatcher(this, pageButton,0));

        // 动画初始状态
        if (layoutMode == 0) {
            // 隐藏按钮，点击时再淡入
            pageButton.setAlpha(0.0f);
        }
        // Resets the pressed look that kind 0 sets, because a recycled holder may still carry it
        // from an earlier row.
        pageButton.setPressed(false);


        // 设置按钮的布局高度
        ViewGroup.LayoutParams params = pageButton.getLayoutParams();
        // The cast requires the button's parent to be a RelativeLayout, otherwise binding throws
        // ClassCastException.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) params;
        // Button and background share one height: a third of App.screenWidth minus 54 dp.
        // Example: 1000 px with 54 dp = 162 px gives (1000 - 162) / 3 = 279 px.
        lp.height = (App.screenWidth - DensityUtils.dpToPx(getContext(), 54.0F)) / 3;
        pageButton.setLayoutParams(lp);

        // 设置背景视图的布局高度
        ViewGroup.LayoutParams params2 = pageView.getLayoutParams();
        RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) params2;
        // Same value as the button, so the background view and the button keep equal heights.
        lp2.height = (App.screenWidth - DensityUtils.dpToPx(getContext(), 54.0F)) / 3;
        pageView.setLayoutParams(lp2);

    }

}
