/*
 * Runnable that, when run, clears the pressed state of the view it was built with and sets
 * PadActivity.selectedPad to 2; with a null view it does nothing.
 */
package com.fentavel.muse.pad.bit.ui.activity.padactivity.pad;

import android.view.View;

import com.fentavel.muse.pad.bit.ui.activity.padactivity.PadActivity;

public final class MarkPressRunnable implements Runnable {
   public final View pressedView;

   @Override
   public final void run() {
      View view = pressedView;
      if (view != null) {
         view.setPressed(false);
         PadActivity.selectedPad = 2;
      }
   }

   public MarkPressRunnable(View view) {
      pressedView = view;
   }
}
