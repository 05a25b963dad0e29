package skin.update;

import android.view.View;

import java.util.Objects;

import app.task.worker.RingAnimation;
import app.task.worker.TileAnimation;

public final class SkinBackgroundTask implements Runnable {
    public final RingAnimation holder;
    public final int index;

    public SkinBackgroundTask(RingAnimation ringAnimation, int i) {
        this.holder = ringAnimation;
        this.index = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TileAnimation tileAnimation = this.holder;
        int i = this.index;
        Objects.requireNonNull(tileAnimation);
        // Indices outside 0..11 and empty view slots are skipped without error; a null holder
        // throws at requireNonNull instead.
        if (i >= 0 && i <= 11) {
            View[] viewArr = tileAnimation.views;
            if (viewArr[i] != null) {
                viewArr[i].setBackground(tileAnimation.drawables[i]);
            }
        }
    }
}
