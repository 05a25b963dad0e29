package com.fentavel.muse.pad.bit.ui.activity.lession.adapter;

import app.skin.SkinManager;

import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.airbnb.lottie.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.greendao.Lession;
import com.fentavel.muse.pad.bit.greendao.Pad;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action2;

import java.util.ArrayList;
import java.util.List;

import app.lesson.LessonCardClickListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Binds one lesson card: numbered title, 12-slot pad preview, A/B group, lock state, score and up
 * to three stars.
 */
public class LessionAdapter extends BaseQuickAdapter<Lession, BaseViewHolder> {

    public Action2<Lession, Integer> clickAction;

    public LessionAdapter(@Nullable List<Lession> data) {
        super(2131558576, data);
    }

    @Override
    public final void convert(@NotNull BaseViewHolder holder, Lession item) {
        // The title is the fixed string plus the 1-based position, zero-padded to two digits.
        // Position 0 gives "01", position 9 gives "10", and position 99 gives "100".
        holder.setText(2131363362, getContext().getString(2131886489) + (holder.getLayoutPosition() + 1 < 10 ? "0" + (holder.getLayoutPosition() + 1) : (holder.getLayoutPosition() + 1)));
        List<Integer> vlist = new ArrayList<>();
        boolean group = true;
        // Entries equal to "undefined" are skipped, and any other non-numeric index makes parseInt
        // throw. An empty pad list leaves every slot unlit and the group "A".
        for (Pad pad : item.getPads()) {
            if (!pad.getPadIndex().equals("undefined")) {
                int t = Integer.parseInt(pad.getPadIndex());
                // Each index folds onto one of 12 preview slots, for example 14 maps to slot 2.
                vlist.add(t % 12);
                // Indices 12 and above switch the card to group B, so 12 maps to slot 0
                // in group B.
                if (t >= 12) group = false;
            }
        }
        // The grid must have at least 12 children. Child i is lit when any pad maps to slot i.
        GridLayout gl = holder.getView(2131362429);
        for (int i = 0; i < 12; i++) {
            if (vlist.contains(i)) {
                gl.getChildAt(i).setBackgroundResource(2131231185);
            } else {
                gl.getChildAt(i).setBackgroundResource(2131231186);
            }
        }
        holder.setText(2131363379, group ? "A" : "B");
        CardView content = holder.getView(R.id.content);
        View overlay = holder.getView(2131362206);
        RelativeLayout container = holder.getView(2131362109);
        TextView state = holder.getView(2131363010);
        ImageView ivState = holder.getView(2131362627);
        // Locked lessons are drawn at half alpha, with the closed-lock text and icon.
        if (item.getCanPlay()) {
            content.setAlpha(1);
            overlay.setAlpha(1);
            state.setText(2131886652);
            // In a skin, each asset is looked up by name and falls back to the built-in resource.
            // The default branch must set the same resources directly to look identical.
            if (!SkinManager.getInstance().usingDefault) {
                container.setBackground(SkinManager.getInstance().getMipmapDrawable("skin_lesson_list_bg_1",
                        getContext().getDrawable(2131689714)));
                state.setTextColor(SkinManager.getInstance().getColor("skin_lesson_list_text_color_7",
                        getContext().getResources().getColor(2131100229)));
                ivState.setImageDrawable(SkinManager.getInstance().getMipmapDrawable("icon_suo_open",
                        getContext().getDrawable(2131689590)));
            } else {
                container.setBackgroundResource(2131689714);
                state.setTextColor(getContext().getResources().getColor(2131100229));
                ivState.setImageResource(2131689590);
            }
        } else {
            content.setAlpha(0.5f);
            overlay.setAlpha(0.5f);
            state.setText(2131886617);
            if (!SkinManager.getInstance().usingDefault) {
                container.setBackground(SkinManager.getInstance().getMipmapDrawable("skin_lesson_list_bg_3",
                        getContext().getDrawable(2131689715)));
                state.setTextColor(SkinManager.getInstance().getColor("skin_lesson_list_text_color_8",
                        getContext().getResources().getColor(2131100230)));
                ivState.setImageDrawable(SkinManager.getInstance().getMipmapDrawable("icon_suo_close",
                        getContext().getDrawable(2131689589)));
            } else {
                container.setBackgroundResource(2131689715);
                state.setTextColor(getContext().getResources().getColor(2131100230));
                ivState.setImageResource(2131689589);
            }
        }
        // Stars from score: 75 and above gives three, 50 to 74 gives two, 1 to 49 gives one, and 0
        // or below gives none. For example, 74 shows two stars.
        int postScore = item.getScore();
        holder.setText(2131363377, postScore + "%");
        if (item.getCanPlay()) {
            if (!SkinManager.getInstance().usingDefault) {
                holder.setTextColor(2131363377,
                        SkinManager.getInstance().getColor("skin_lesson_list_text_color_6",
                                getContext().getResources().getColor(2131100228)));
                if (postScore >= 75) {
                    holder.setImageDrawable(2131363189,
                            SkinManager.getInstance().getMipmapDrawable("star_light",
                                    App.instance.getDrawable(2131689754)));
                    holder.setImageDrawable(2131363190,
                            SkinManager.getInstance().getMipmapDrawable("star_light",
                                    App.instance.getDrawable(2131689754)));
                    holder.setImageDrawable(2131363191,
                            SkinManager.getInstance().getMipmapDrawable("star_light",
                                    App.instance.getDrawable(2131689754)));
                } else if (postScore >= 50) {
                    holder.setImageDrawable(2131363189,
                            SkinManager.getInstance().getMipmapDrawable("star_light",
                                    App.instance.getDrawable(2131689754)));
                    holder.setImageDrawable(2131363190,
                            SkinManager.getInstance().getMipmapDrawable("star_light",
                                    App.instance.getDrawable(2131689754)));
                    holder.setImageDrawable(2131363191,
                            SkinManager.getInstance().getMipmapDrawable("star_dark",
                                    App.instance.getDrawable(2131689753)));
                } else if (postScore > 0) {
                    holder.setImageDrawable(2131363189,
                            SkinManager.getInstance().getMipmapDrawable("star_light",
                                    App.instance.getDrawable(2131689754)));
                    holder.setImageDrawable(2131363190,
                            SkinManager.getInstance().getMipmapDrawable("star_dark",
                                    App.instance.getDrawable(2131689753)));
                    holder.setImageDrawable(2131363191,
                            SkinManager.getInstance().getMipmapDrawable("star_dark",
                                    App.instance.getDrawable(2131689753)));
                } else {
                    holder.setImageDrawable(2131363189,
                            SkinManager.getInstance().getMipmapDrawable("star_dark",
                                    App.instance.getDrawable(2131689753)));
                    holder.setImageDrawable(2131363190,
                            SkinManager.getInstance().getMipmapDrawable("star_dark",
                                    App.instance.getDrawable(2131689753)));
                    holder.setImageDrawable(2131363191,
                            SkinManager.getInstance().getMipmapDrawable("star_dark",
                                    App.instance.getDrawable(2131689753)));
                }
            } else {
                holder.setTextColor(2131363377, getContext().getResources().getColor(2131100228));
                if (postScore >= 75) {
                    holder.setImageResource(2131363189, 2131689754);
                    holder.setImageResource(2131363190, 2131689754);
                    holder.setImageResource(2131363191, 2131689754);
                } else if (postScore >= 50) {
                    holder.setImageResource(2131363189, 2131689754);
                    holder.setImageResource(2131363190, 2131689754);
                    holder.setImageResource(2131363191, 2131689753);
                } else if (postScore > 0) {
                    holder.setImageResource(2131363189, 2131689754);
                    holder.setImageResource(2131363190, 2131689753);
                    holder.setImageResource(2131363191, 2131689753);
                } else {
                    holder.setImageResource(2131363189, 2131689753);
                    holder.setImageResource(2131363190, 2131689753);
                    holder.setImageResource(2131363191, 2131689753);
                }
            }
        } else {
            // A locked lesson always shows "0%" and no stars, whatever score is stored.
            holder.setText(2131363377, "0%");
            if (!SkinManager.getInstance().usingDefault) {
                holder.setTextColor(2131363377,
                        SkinManager.getInstance().getColor("skin_lesson_list_text_color_9",
                                getContext().getResources().getColor(2131100231)));
                holder.setImageDrawable(2131363189,
                        SkinManager.getInstance().getMipmapDrawable("star_dark",
                                App.instance.getDrawable(2131689753)));
                holder.setImageDrawable(2131363190,
                        SkinManager.getInstance().getMipmapDrawable("star_dark",
                                App.instance.getDrawable(2131689753)));
                holder.setImageDrawable(2131363191,
                        SkinManager.getInstance().getMipmapDrawable("star_dark",
                                App.instance.getDrawable(2131689753)));
            } else {
                holder.setTextColor(2131363377, getContext().getResources().getColor(2131100231));
                holder.setImageResource(2131363189, 2131689753);
                holder.setImageResource(2131363190, 2131689753);
                holder.setImageResource(2131363191, 2131689753);
            }
        }
        // The listener is set on every bind so a recycled card refers to its current item and
        // holder.
        container.setOnClickListener(new LessonCardClickListener(this, item, holder, content, overlay));
    }
}
