/*
 * Moves the turn plate's three visible labels and its spin label forward by one step each time a
 * slot animation ends, then restarts the slot animators while isSpinning holds. The three indexes
 * advance together through slotLabels, wrapping at its size. The list is reshuffled each time the
 * first index reaches the last position.
 */
package com.fentavel.muse.pad.bit.ui.dialog;

import android.animation.Animator;

import java.util.Collections;

public final class TextCycleAnimatorListener implements Animator.AnimatorListener {
    public final TurnPlateDialog switcher;

    public TextCycleAnimatorListener(TurnPlateDialog switcher) {
        this.switcher = switcher;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // When spinning has stopped, nothing is advanced or restarted, so the cycle halts at the
        // current labels.
        if (switcher.isSpinning) {
            // slotLabels must not be empty, or the modulo divides by zero. For example, with 5
            // labels, index 4 wraps to 0.
            switcher.firstIndex = (switcher.firstIndex + 1) % switcher.slotLabels.size();
            switcher.secondIndex = (switcher.secondIndex + 1) % switcher.slotLabels.size();
            switcher.thirdIndex = (switcher.thirdIndex + 1) % switcher.slotLabels.size();
            // This is true only when firstIndex is the last position. The shuffle happens before
            // slot1 and spinText read from the list, so they use the new order.
            if (switcher.firstIndex + 1 >= switcher.slotLabels.size()) {
                Collections.shuffle(switcher.slotLabels);
            }
            // Labels shift downward from slot 3 upward, so each slot copies its neighbour before
            // that neighbour is overwritten.
            switcher.slot3Text.setText(switcher.slot2Text.getText());
            switcher.slot2Text.setText(switcher.slot1Text.getText());
            switcher.slot1Text.setText(switcher.slotLabels.get(switcher.firstIndex));
            // spinText shows the label that follows slot 1, wrapping to index 0 at the end of the
            // list.
            switcher.spinText.setText(switcher.slotLabels.get((switcher.firstIndex + 1) % switcher.slotLabels.size()));
            switcher.applyTextColor(switcher.slot1Text);
            switcher.applyTextColor(switcher.slot2Text);
            switcher.applyTextColor(switcher.slot3Text);
            switcher.applyTextColor(switcher.spinText);
            switcher.slot1Animator.start();
            switcher.slot2Animator.start();
            switcher.slot3Animator.start();
        }
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }
}
