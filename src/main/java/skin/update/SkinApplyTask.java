package skin.update;

import app.task.worker.RingAnimation;
import app.task.worker.TileAnimation;

public final class SkinApplyTask implements Runnable {
    public final RingAnimation holder;
    public final int index;

    public SkinApplyTask(RingAnimation holder, int index) {
        this.holder = holder;
        this.index = index;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TileAnimation tileAnimation = this.holder;
        int index = this.index;
        // Index and holder go to TileAnimation unchecked, so any bounds handling depends on
        // setTileBackground and getCachedDrawable.
        tileAnimation.setTileBackground(index, tileAnimation.getCachedDrawable(index));
    }
}
