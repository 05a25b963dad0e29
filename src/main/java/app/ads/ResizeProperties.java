/*
 * Mutable resize settings holding size, offsets, the close control position and whether the area
 * may extend offscreen, with a toString for logging.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.explorestack.iab.mraid.ViewPosition;

public final class ResizeProperties {

    /**
     * Defaults place the close control top right and allow offscreen placement, while size and
     * offsets start at 0 until assigned.
     */
    @NonNull
    public ViewPosition customClosePosition = ViewPosition.TopRight;
    public boolean allowOffscreen = true;
    public int width = 0;
    public int height = 0;
    public int offsetX = 0;
    public int offsetY = 0;

    @NonNull
    @Override
    public String toString() {
        return "MRAIDResizeProperties{" +
                "width=" + width +
                ", height=" + height +
                ", offsetX=" + offsetX +
                ", offsetY=" + offsetY +
                ", customClosePosition=" + customClosePosition +
                ", allowOffscreen=" + allowOffscreen +
                '}';
    }
}
