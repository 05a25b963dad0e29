/*
 * Bundles several unrelated single-method callbacks into one class whose instances differ only by
 * an int option. Five shared instances with options 0 to 4 are exposed, but only fromBundle reads
 * the option. Of the other methods, call launches BeatActivity, onImpressed forwards to eg, and
 * apply parses a string into an integer.
 */
package com.applovin.exoplayer2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.ui.activity.news.BeatActivity;
import com.inmobi.media.eg;
import com.inmobi.media.ei;
import com.smaato.sdk.video.fi.CheckedFunction;

public final class Oooo000_2 implements g_2.a_2, Action0, ei.a_2, CheckedFunction {

   public static final Oooo000_2 OooO0Oo = new Oooo000_2(0);
   public static final Oooo000_2 OooO0o0 = new Oooo000_2(1);
   public static final Oooo000_2 OooO0o = new Oooo000_2(2);
   public static final Oooo000_2 OooO0oO = new Oooo000_2(3);
   public static final Oooo000_2 OooO0oo = new Oooo000_2(4);

   public final int OooO0OO;

   public Oooo000_2(int option) {
      this.OooO0OO = option;
   }

   @Override
   public final void call() {
      int i = App.Holder.initState;

      Intent intent = new Intent(App.getContext(), BeatActivity.class);
      // NEW_TASK is needed because the activity is started from the application context rather
      // than from an activity.
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      App.getContext().startActivity(intent);
   }

   @Override
   public final void onImpressed(View view, Object obj) {
      eg.OooO00o(view, obj);
   }
   @Override
   public final Object apply(Object obj) {
      // Throws ClassCastException if obj is not a String and NumberFormatException for text such
      // as "12a"; "42" returns 42.
      return Integer.parseInt((String) obj);
   }

   @Override
   public final g_2 fromBundle(Bundle bundle) {
      // Option 0 restores through aq; every other option, 1 to 4 included, takes the default
      // branch.
      switch (this.OooO0OO) {
         case 0:
            return aq.OooO00o(bundle);
         default:
            return com.applovin.exoplayer2.h.a.a_2.a_3.OooO00o(bundle);
      }
   }
}
