package com.fentavel.muse.pad.bit.ui.activity.padactivity.pad;

import android.view.View;

import com.fentavel.muse.pad.bit.ui.activity.padactivity.PadActivity;

/**
 * Runs 200 ms after pad 9 is clicked. It releases the pad and resets selectedPad to 0; a null view
 * changes nothing.
 */
public final class ResetPressRunnable implements Runnable {
   public final View pressedView;

   @Override
   public final void run() {
      View view = pressedView;
      if (view != null) {
         view.setPressed(false);
         PadActivity.selectedPad = 0;
      }
   }

   public ResetPressRunnable(View view) {
      pressedView = view;
   }
}
