/*
 * Sets the background of one tile view from the holder's drawables array at the same index, as a
 * Runnable so it can be posted to run later.
 */
package skin.update;

import android.view.View;

import java.util.Objects;

import app.task.worker.RingAnimation;
import app.task.worker.TileAnimation;

public final class SkinBackgroundTask implements Runnable {
    public final RingAnimation holder;
    public final int index;

    public SkinBackgroundTask(RingAnimation holder, int index) {
        this.holder = holder;
        this.index = index;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TileAnimation tileAnimation = this.holder;
        int index = this.index;
        // A null holder throws NullPointerException here, before any array is read.
        Objects.requireNonNull(tileAnimation);
        // Indices outside 0 to 11 and empty view slots are skipped silently; a null drawable is
        // passed on and clears the background.
        if (index >= 0 && index <= 11) {
            View[] viewArr = tileAnimation.views;
            if (viewArr[index] != null) {
                viewArr[index].setBackground(tileAnimation.drawables[index]);
            }
        }
    }
}
