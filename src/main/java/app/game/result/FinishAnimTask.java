/*
 * Runnable whose type code picks between two unrelated jobs. Type 0 runs the finish animation of a
 * StarResultDialog. Any other type passes the same four Object fields to DefaultScheduler.OooO00o.
 * For type 0 the fields are the dialog, a GIF ImageView, a Lottie view and a seek bar; otherwise
 * they are a scheduler, a transport context, a callback and an event.
 */
package app.game.result;

import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.fentavel.muse.pad.bit.ui.activity.game.views.GameFinishSeekBar;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;

import app.ui.dialog.StarGifTarget;
import app.ui.dialog.StarResultDialog;

import com.fentavel.muse.pad.bit.R;

public final class FinishAnimTask implements Runnable{
    public final Object dialog;
    public final Object gifView;
    public final Object animView;
    public final Object seekBar;
    // 0: star result animation, otherwise: scheduler task
    public final int type;

    public FinishAnimTask(Object dialog, Object gifView, Object animView, Object seekBar, int type) {
        this.type = type;
        this.dialog = dialog;
        this.gifView = gifView;
        this.animView = animView;
        this.seekBar = seekBar;
    }

    @Override
    public void run() {
        switch (type) {
            case 0: {
                StarResultDialog receiver = (StarResultDialog) dialog;
                ImageView gif = (ImageView) gifView;
                LottieAnimationView anim = (LottieAnimationView) animView;
                GameFinishSeekBar bar = (GameFinishSeekBar) seekBar;
                // With stars earned, StarGifTarget receives the loaded GIF together with the
                // views; with zero or fewer stars, the views are animated directly below.
                if (receiver.options.starCount > 0) {
                    // Glide.with fails on a destroyed activity, so the load is skipped; in that
                    // case no view is animated at all.
                    if (receiver.options.activity != null && !receiver.options.activity.isFinishing() && !receiver.options.activity.isDestroyed()) {
                        com.bumptech.glide.Glide.with(receiver.options.activity).asGif().load(R.raw.finish_stars_gif).into(new StarGifTarget(receiver, gif, anim, bar));
                    }
                } else {
                    gif.setVisibility(View.GONE);
                    anim.playAnimation();
                    // The seek bar animation runs to the dialog's level value.
                    bar.startAnim(receiver.options.level);
                    // The dismiss action is optional and is only invoked from this no-star branch
                    // here.
                    if(receiver.options.onDismissAction != null) {
                        receiver.options.onDismissAction.call();
                    }
                }
            } break;
            default: {
                DefaultScheduler.OooO00o((DefaultScheduler) dialog, (TransportContext) gifView, (TransportScheduleCallback) animView, (EventInternal) seekBar);
            } break;
        }
    }

}
