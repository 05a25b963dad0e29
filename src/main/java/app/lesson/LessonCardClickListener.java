/*
 * Click handler for a lesson card. A playable lesson with an adapter clickAction set is reported
 * and passed to that action with a one-based position. In any other case the card and a second
 * view pulse together for 800 ms, each growing by 5% twice and returning to normal size.
 */
package app.lesson;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.cardview.widget.CardView;

import app.stat.EventReporter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fentavel.muse.pad.bit.greendao.Lession;
import com.fentavel.muse.pad.bit.ui.activity.lession.adapter.LessionAdapter;

import java.util.Objects;

/**
 * Opens a playable lesson; otherwise pulses the card to show it is locked.
 */
public final class LessonCardClickListener implements View.OnClickListener {

    public final LessionAdapter adapter;
    public final CardView cardView;
    public final View view;
    public final Lession lession;
    public final BaseViewHolder holder;

    public LessonCardClickListener(LessionAdapter adapter, Lession lession,
                                   BaseViewHolder holder, CardView cardView, View view) {
        this.adapter = adapter;
        this.lession = lession;
        this.holder = holder;
        this.cardView = cardView;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // Both conditions must hold; a playable lesson with no clickAction also falls through to
        // the pulse branch.
        if (lession.getCanPlay() && adapter.clickAction != null) {
            EventReporter.reportEventWithTwoParams("normal_page",
                    "tutorial_choice", "lessson_" + holder.getAdapterPosition(), "interaction", "click");
            // The action gets the layout position plus one, so the first row is number 1, while
            // the event name uses the adapter position as is: row 0 gives lessson_0 and number 1.
            adapter.clickAction.call(lession, holder.getLayoutPosition() + 1);
        } else {
            LessionAdapter lessionAdapter = adapter;
            CardView card = cardView;
            View other = view;
            Objects.requireNonNull(lessionAdapter);

            // If either view is null, no animation plays.
            if (card == null) {
                return;
            }

            if (other == null) {
                return;
            }

            ObjectAnimator cardScaleX = ObjectAnimator.ofFloat(card, "ScaleX", 1.0F, 1.05F, 1.0F, 1.05F, 1.0F);//定义一个ObjectAnimator对象
            ObjectAnimator cardScaleY = ObjectAnimator.ofFloat(card, "ScaleY", 1.0F, 1.05F, 1.0F, 1.05F, 1.0F);//定义一个ObjectAnimator对象
            ObjectAnimator otherScaleX = ObjectAnimator.ofFloat(other, "ScaleX", 1.0F, 1.05F, 1.0F, 1.05F, 1.0F);//定义一个ObjectAnimator对象
            ObjectAnimator otherScaleY = ObjectAnimator.ofFloat(other, "ScaleY", 1.0F, 1.05F, 1.0F, 1.05F, 1.0F);//定义一个ObjectAnimator对象

            cardScaleX.setDuration(800);
            cardScaleY.setDuration(800);
            otherScaleX.setDuration(800);
            otherScaleY.setDuration(800);

            // playTogether starts all four scale animations at once, so the card and the other
            // view pulse in step.
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(cardScaleX, cardScaleY, otherScaleX, otherScaleY);
            animatorSet.start();
        }
    }
}
