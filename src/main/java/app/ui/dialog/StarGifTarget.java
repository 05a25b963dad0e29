/*
 * Glide target that starts the result screen's effects once the GIF loads: it shows the GIF in the
 * image view, plays it once, starts the Lottie animation and the seek bar for the options' level,
 * and then runs onDismissAction.
 */
package app.ui.dialog;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.ui.activity.game.views.GameFinishSeekBar;

public final class StarGifTarget extends CustomTarget<GifDrawable> {
    public final ImageView imageView;
    public final LottieAnimationView lottieView;
    public final StarResultDialog parent;
    public final GameFinishSeekBar seekBar;


    public StarGifTarget(StarResultDialog starResultDialog, ImageView imageView, LottieAnimationView lottieAnimationView, GameFinishSeekBar gameFinishSeekBar) {
        this.parent = starResultDialog;
        this.imageView = imageView;
        this.lottieView = lottieAnimationView;
        this.seekBar = gameFinishSeekBar;
    }

    @Override
    public final void onResourceReady(@NonNull GifDrawable gifDrawable, @Nullable Transition<? super GifDrawable> transition) {
        this.imageView.setImageDrawable(gifDrawable);
        gifDrawable.setLoopCount(1);
        gifDrawable.start();
        this.lottieView.playAnimation();
        this.seekBar.startAnim(this.parent.options.level);
        // onDismissAction runs here, when the GIF is ready rather than when the dialog closes, and
        // is skipped when null.
        Action0 dismissAction = this.parent.options.onDismissAction;
        if (dismissAction != null) {
            dismissAction.call();
        }
    }

    @Override
    public final void onLoadCleared(@Nullable Drawable drawable) {
    }
}
