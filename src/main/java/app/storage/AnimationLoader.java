package app.storage;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

import java.io.File;

import app.festival.FestivalHelper;

/**
 * Posted to the main thread once a festival animation has downloaded: the view shows the
 * animation from the file and plays it, in place of the waiting animation.
 */
public final class AnimationLoader implements Runnable {
    public final Context context;
    public final LottieAnimationView animView;
    public final File file;
    public final int kind;

    public AnimationLoader(Context context, LottieAnimationView animView, File file, int kind) {
        this.context = context;
        this.animView = animView;
        this.file = file;
        this.kind = kind;
    }

    @Override
    public final void run() {
        FestivalHelper.setAnimationFromFile(animView, file);
        animView.playAnimation();
    }
}
