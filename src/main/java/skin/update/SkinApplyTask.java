package skin.update;

import app.task.worker.RingAnimation;
import app.task.worker.TileAnimation;

public final class SkinApplyTask implements Runnable {
    public final RingAnimation holder;
    public final int index;

    public SkinApplyTask(RingAnimation ringAnimation, int i) {
        this.holder = ringAnimation;
        this.index = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TileAnimation tileAnimation = this.holder;
        int i = this.index;
        // Index and holder go to TileAnimation unchecked, so any bounds handling depends on
        // setTileBackground and getDrawable2.
        tileAnimation.setTileBackground(i, tileAnimation.getDrawable2(i));
    }
}
