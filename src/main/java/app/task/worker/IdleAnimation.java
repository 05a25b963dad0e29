/*
 * Tile animation whose animate returns at once after posting a single
 * androidx.core.widget.OooO0OO_2, built with this animation and 3, to the main-thread handler.
 */
package app.task.worker;

import android.graphics.drawable.ColorDrawable;

import lighting.LightEffectUtils;

public final class IdleAnimation extends TileAnimation {
    public IdleAnimation(LightEffectUtils grid, int index, int mode) {
        super(grid, index, mode);
        new ColorDrawable(-1);
    }

    @Override
    public final void animate() throws Exception {
        this.handler.post(new androidx.core.widget.OooO0OO_2(this, 3));
    }
}
