/*
 * Binds each Lession to a lesson card in a list: a two-digit lesson number, a 12-cell map of the
 * pads it uses, an A or B group label, an open or locked state, a score and three stars. Every
 * visual choice checks SkinManager's usingDefault flag, fetching assets by skin key when a skin is
 * active and using the built-in resources otherwise. Taps on the play container go to a
 * LessonCardClickListener built from this adapter, the item, the holder and the two views whose
 * alpha is set here.
 */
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

public class LessionAdapter extends BaseQuickAdapter<Lession, BaseViewHolder> {

    public Action2<Lession, Integer> clickAction;

    /**
     * Every row uses the single item_lesson layout, so convert can look up the same view ids on
     * each holder.
     */
    public LessionAdapter(@Nullable List<Lession> data) {
        super(R.layout.item_lesson, data);
    }

    /**
     * Each branch below sets every view it touches, so a recycled holder is fully overwritten for
     * the number, grid, group, state, score and stars.
     */
    @Override
    public final void convert(@NotNull BaseViewHolder holder, Lession item) {
        // The number is layout position plus one, zero-padded below 10: position 0 shows the
        // prefix followed by 01, position 11 the prefix followed by 12.
        holder.setText(R.id.tv_lesson_number, getContext().getString(R.string.lesson_prefix) + (holder.getLayoutPosition() + 1 < 10 ? "0" + (holder.getLayoutPosition() + 1) : (holder.getLayoutPosition() + 1)));
        // Slots 0 to 11 used by this lesson, each numeric index reduced mod 12; duplicates may be
        // added, but only membership is checked later.
        List<Integer> vlist = new ArrayList<>();
        // Stays group A unless some pad index is 12 or more, so a lesson whose pads are all
        // "undefined" or empty shows A.
        boolean group = true;
        for (Pad pad : item.getPads()) {
            if (!pad.getPadIndex().equals("undefined")) {
                // Any index other than "undefined" must parse as an integer, otherwise
                // NumberFormatException ends the bind; index 14 marks slot 2.
                int padIndex = Integer.parseInt(pad.getPadIndex());
                vlist.add(padIndex % 12);
                // Indices 12 and above switch the card to group B, so 12 maps to slot 0
                // in group B.
                if (padIndex >= 12) group = false;
            }
        }
        // The grid must hold at least 12 children in slot order; each is painted on or off, so a
        // lesson with pads 0 and 13 lights cells 0 and 1 and shows group B.
        GridLayout gl = holder.getView(R.id.grid_pads);
        for (int i = 0; i < 12; i++) {
            if (vlist.contains(i)) {
                gl.getChildAt(i).setBackgroundResource(R.drawable.lesson_grid_cell_on);
            } else {
                gl.getChildAt(i).setBackgroundResource(R.drawable.lesson_grid_cell_off);
            }
        }
        holder.setText(R.id.tv_lesson_group, group ? "A" : "B");
        CardView content = holder.getView(R.id.content);
        View overlay = holder.getView(R.id.card_overlay);
        RelativeLayout container = holder.getView(R.id.btn_play_container);
        TextView state = holder.getView(R.id.lesson_state_text);
        ImageView ivState = holder.getView(R.id.lesson_state_icon);
        // Open cards are fully opaque; locked ones drop the card and overlay to half alpha and
        // switch the label, text colour and icon to the locked set.
        if (item.getCanPlay()) {
            content.setAlpha(1);
            overlay.setAlpha(1);
            state.setText(R.string.lesson_state_open);
            // With a skin active each asset is looked up by key with the built-in resource passed
            // as the second argument; without a skin those same built-in resources are set
            // directly, so both paths share the same defaults.
            if (!SkinManager.getInstance().usingDefault) {
                container.setBackground(SkinManager.getInstance().getMipmapDrawable("skin_lesson_list_bg_1",
                        getContext().getDrawable(R.mipmap.lesson_card_done)));
                state.setTextColor(SkinManager.getInstance().getColor("skin_lesson_list_text_color_7",
                        getContext().getResources().getColor(R.color.lesson_state_done_text)));
                ivState.setImageDrawable(SkinManager.getInstance().getMipmapDrawable("icon_suo_open",
                        getContext().getDrawable(R.mipmap.lesson_state_done)));
            } else {
                container.setBackgroundResource(R.mipmap.lesson_card_done);
                state.setTextColor(getContext().getResources().getColor(R.color.lesson_state_done_text));
                ivState.setImageResource(R.mipmap.lesson_state_done);
            }
        } else {
            content.setAlpha(0.5f);
            overlay.setAlpha(0.5f);
            state.setText(R.string.lesson_state_locked);
            if (!SkinManager.getInstance().usingDefault) {
                container.setBackground(SkinManager.getInstance().getMipmapDrawable("skin_lesson_list_bg_3",
                        getContext().getDrawable(R.mipmap.lesson_card_todo)));
                state.setTextColor(SkinManager.getInstance().getColor("skin_lesson_list_text_color_8",
                        getContext().getResources().getColor(R.color.lesson_state_todo_text)));
                ivState.setImageDrawable(SkinManager.getInstance().getMipmapDrawable("icon_suo_close",
                        getContext().getDrawable(R.mipmap.lesson_state_lock)));
            } else {
                container.setBackgroundResource(R.mipmap.lesson_card_todo);
                state.setTextColor(getContext().getResources().getColor(R.color.lesson_state_todo_text));
                ivState.setImageResource(R.mipmap.lesson_state_lock);
            }
        }
        // The score text is set from the stored value first; a locked card overwrites it with 0%
        // further down.
        int postScore = item.getScore();
        holder.setText(R.id.tv_lesson_score, postScore + "%");
        // Stars for an open card: 75 or more lights three, 50 to 74 two, 1 to 49 one, and 0 or
        // below none. A score of 60 fails the first test and passes the second, so stars 1 and 2
        // are lit and star 3 is dark.
        if (item.getCanPlay()) {
            if (!SkinManager.getInstance().usingDefault) {
                holder.setTextColor(R.id.tv_lesson_score,
                        SkinManager.getInstance().getColor("skin_lesson_list_text_color_6",
                                getContext().getResources().getColor(R.color.lesson_score_text)));
                // Skin path with the same thresholds, using the star_light and star_dark keys with
                // lesson_star_on and lesson_star_off as defaults, loaded through App.instance
                // rather than the adapter context.
                if (postScore >= 75) {
                    holder.setImageDrawable(R.id.lesson_star_1,
                            SkinManager.getInstance().getMipmapDrawable("star_light",
                                    App.instance.getDrawable(R.mipmap.lesson_star_on)));
                    holder.setImageDrawable(R.id.lesson_star_2,
                            SkinManager.getInstance().getMipmapDrawable("star_light",
                                    App.instance.getDrawable(R.mipmap.lesson_star_on)));
                    holder.setImageDrawable(R.id.lesson_star_3,
                            SkinManager.getInstance().getMipmapDrawable("star_light",
                                    App.instance.getDrawable(R.mipmap.lesson_star_on)));
                } else if (postScore >= 50) {
                    holder.setImageDrawable(R.id.lesson_star_1,
                            SkinManager.getInstance().getMipmapDrawable("star_light",
                                    App.instance.getDrawable(R.mipmap.lesson_star_on)));
                    holder.setImageDrawable(R.id.lesson_star_2,
                            SkinManager.getInstance().getMipmapDrawable("star_light",
                                    App.instance.getDrawable(R.mipmap.lesson_star_on)));
                    holder.setImageDrawable(R.id.lesson_star_3,
                            SkinManager.getInstance().getMipmapDrawable("star_dark",
                                    App.instance.getDrawable(R.mipmap.lesson_star_off)));
                } else if (postScore > 0) {
                    holder.setImageDrawable(R.id.lesson_star_1,
                            SkinManager.getInstance().getMipmapDrawable("star_light",
                                    App.instance.getDrawable(R.mipmap.lesson_star_on)));
                    holder.setImageDrawable(R.id.lesson_star_2,
                            SkinManager.getInstance().getMipmapDrawable("star_dark",
                                    App.instance.getDrawable(R.mipmap.lesson_star_off)));
                    holder.setImageDrawable(R.id.lesson_star_3,
                            SkinManager.getInstance().getMipmapDrawable("star_dark",
                                    App.instance.getDrawable(R.mipmap.lesson_star_off)));
                } else {
                    holder.setImageDrawable(R.id.lesson_star_1,
                            SkinManager.getInstance().getMipmapDrawable("star_dark",
                                    App.instance.getDrawable(R.mipmap.lesson_star_off)));
                    holder.setImageDrawable(R.id.lesson_star_2,
                            SkinManager.getInstance().getMipmapDrawable("star_dark",
                                    App.instance.getDrawable(R.mipmap.lesson_star_off)));
                    holder.setImageDrawable(R.id.lesson_star_3,
                            SkinManager.getInstance().getMipmapDrawable("star_dark",
                                    App.instance.getDrawable(R.mipmap.lesson_star_off)));
                }
            } else {
                // Built-in path applying the same thresholds directly with the star images.
                holder.setTextColor(R.id.tv_lesson_score, getContext().getResources().getColor(R.color.lesson_score_text));
                if (postScore >= 75) {
                    holder.setImageResource(R.id.lesson_star_1, R.mipmap.lesson_star_on);
                    holder.setImageResource(R.id.lesson_star_2, R.mipmap.lesson_star_on);
                    holder.setImageResource(R.id.lesson_star_3, R.mipmap.lesson_star_on);
                } else if (postScore >= 50) {
                    holder.setImageResource(R.id.lesson_star_1, R.mipmap.lesson_star_on);
                    holder.setImageResource(R.id.lesson_star_2, R.mipmap.lesson_star_on);
                    holder.setImageResource(R.id.lesson_star_3, R.mipmap.lesson_star_off);
                } else if (postScore > 0) {
                    holder.setImageResource(R.id.lesson_star_1, R.mipmap.lesson_star_on);
                    holder.setImageResource(R.id.lesson_star_2, R.mipmap.lesson_star_off);
                    holder.setImageResource(R.id.lesson_star_3, R.mipmap.lesson_star_off);
                } else {
                    holder.setImageResource(R.id.lesson_star_1, R.mipmap.lesson_star_off);
                    holder.setImageResource(R.id.lesson_star_2, R.mipmap.lesson_star_off);
                    holder.setImageResource(R.id.lesson_star_3, R.mipmap.lesson_star_off);
                }
            }
        } else {
            // Locked cards show 0% and three dark stars whatever score is stored, using the
            // low-score text colour.
            holder.setText(R.id.tv_lesson_score, "0%");
            if (!SkinManager.getInstance().usingDefault) {
                holder.setTextColor(R.id.tv_lesson_score,
                        SkinManager.getInstance().getColor("skin_lesson_list_text_color_9",
                                getContext().getResources().getColor(R.color.lesson_score_low_text)));
                holder.setImageDrawable(R.id.lesson_star_1,
                        SkinManager.getInstance().getMipmapDrawable("star_dark",
                                App.instance.getDrawable(R.mipmap.lesson_star_off)));
                holder.setImageDrawable(R.id.lesson_star_2,
                        SkinManager.getInstance().getMipmapDrawable("star_dark",
                                App.instance.getDrawable(R.mipmap.lesson_star_off)));
                holder.setImageDrawable(R.id.lesson_star_3,
                        SkinManager.getInstance().getMipmapDrawable("star_dark",
                                App.instance.getDrawable(R.mipmap.lesson_star_off)));
            } else {
                holder.setTextColor(R.id.tv_lesson_score, getContext().getResources().getColor(R.color.lesson_score_low_text));
                holder.setImageResource(R.id.lesson_star_1, R.mipmap.lesson_star_off);
                holder.setImageResource(R.id.lesson_star_2, R.mipmap.lesson_star_off);
                holder.setImageResource(R.id.lesson_star_3, R.mipmap.lesson_star_off);
            }
        }
        // A new listener is created on every bind, replacing the one left on a recycled holder, so
        // it refers to the lesson currently shown.
        container.setOnClickListener(new LessonCardClickListener(this, item, holder, content, overlay));
    }
}
