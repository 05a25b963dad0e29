/*
 * Sweeps a highlight clockwise around the ten outer tiles of a three-column, four-row block,
 * starting at this tile. The inner tiles 4 and 7 are handed to IdleAnimation through
 * getNextAnimation, which runAnimation checks before it calls animate.
 */
package app.task.worker;

import skin.update.SkinApplyTask;
import skin.update.SkinBackgroundTask;

import lighting.LightEffectUtils;

public final class RingAnimation extends TileAnimation {
    // Outer tiles of the 3-wide grid, in clockwise order
    public int[] ringOrder;

    public RingAnimation(LightEffectUtils grid, int index, int mode) {
        super(grid, index, mode);
        this.ringOrder = new int[]{0, 1, 2, 5, 8, 11, 10, 9, 6, 3};
    }

    @Override
    public final TileAnimation getNextAnimation() {
        // The inner tiles are not on the ring
        final int column = this.column;
        if (column == 4 || column == 7) {
            return new IdleAnimation(this.grid, this.index, this.mode);
        }
        return null;
    }

    @Override
    public final void animate() throws Exception {
        // Finds where this tile's column sits in ringOrder; a column that is not on the ring
        // leaves first at 0, so the sweep starts from tile 0.
        int prev = -1, first = 0;
        while (true) {
            final int[] ringOrder = this.ringOrder;
            if (first >= ringOrder.length) {
                first = 0;
                break;
            }
            if (this.column == ringOrder[first]) {
                break;
            }
            ++first;
        }
        // Runs ten steps, wrapping with the modulo: for column 5, first is 3 and the tiles visit
        // 5, 8, 11, 10, 9, 6, 3, 0, 1, 2, taking about 300 ms on the calling thread.
        for (int index = 0; index < this.ringOrder.length; ++index, first = (first + 1) % this.ringOrder.length) {
            if (prev != -1) {
                this.handler.post(new SkinBackgroundTask(this, prev));
            }
            this.handler.post(new SkinApplyTask(this, this.ringOrder[first]));
            prev = this.ringOrder[first];
            Thread.sleep(30L);
        }
    }
}
