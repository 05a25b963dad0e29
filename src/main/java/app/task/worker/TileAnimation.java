/*
 * Base for per-tile light animations over a grid whose rows hold 12 tiles. The constructor splits
 * a flat index into row and column, takes that row's views and backgrounds from the grid, and
 * refills a process-wide cache of twelve gradient drawables colored for the mode. runAnimation is
 * the entry point: it lets getNextAnimation substitute another animation, or else calls animate,
 * waits, and posts a closing AdPlatformRunnable. Both subclasses shown touch views only through
 * runnables posted to the main-looper handler.
 */
package app.task.worker;

import app.ad.nativead.AdPlatformRunnable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;

import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.utils.GradientColors;

import java.lang.ref.WeakReference;

import lighting.LightEffectUtils;

public abstract class TileAnimation {
    /**
     * This cache is shared by all instances and all modes, so a slot filled under one mode is
     * reused by later instances of another mode until its drawable is collected.
     */
    public static WeakReference[] drawableCache;
    public int column;
    public Handler handler;
    public LightEffectUtils grid;
    public int index;
    public int mode;
    public View[] views;
    public Drawable[] drawables;


    static {
        drawableCache = new WeakReference[12];
    }

    public TileAnimation(LightEffectUtils grid, int index, int mode) {
        this.handler = new Handler(Looper.getMainLooper());
        this.grid = grid;
        this.index = index;
        // Example: index 29 gives row 2 and column 5, so the grid must have arrays for row 2.
        this.column = index % 12;
        int row = index / 12;
        this.views = grid.views[row];
        this.drawables = grid.backgrounds[row];
        this.mode = mode;
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.0f, App.instance.getResources().getDisplayMetrics());
        if (drawableCache == null) {
            drawableCache = new WeakReference[12];
        }
        // Rebuild any cached gradient drawable that is missing or was collected
        int slot = 0;
        while (true) {
            final WeakReference[] drawableCache = TileAnimation.drawableCache;
            if (slot >= drawableCache.length) {
                break;
            }
            // A slot is rebuilt when it is empty or its drawable has been collected; the cache
            // holds it only weakly, so the drawable can vanish once no view keeps it.
            if (drawableCache[slot] == null || drawableCache[slot].get() == null) {

                App.getAppContext();
                final int tileMode = this.mode;

                // GradientColors.gradientColors[mode] needs 12 entries of two colors each, or this throws.
                final int startColor = GradientColors.gradientColors[tileMode][slot][0];
                final int endColor = GradientColors.gradientColors[tileMode][slot][1];



                final Drawable drawable = App.instance.getResources().getDrawable(R.drawable.tile_shine, null);
                // Copying through the constant state and mutating lets setColors change this
                // drawable without changing other drawables loaded from tile_shine.
                GradientDrawable gradientDrawable = (GradientDrawable) drawable.getConstantState().newDrawable().mutate();
                final int[] colors = new int[2];
                colors[0] = startColor;
                colors[1] = endColor;
                gradientDrawable.setColors(colors);
                WeakReference<Drawable> weakDrawable = new WeakReference<>(gradientDrawable);

                drawableCache[slot] = weakDrawable;
            }
            ++slot;
        }

    }

    public abstract void animate() throws Exception;

    public TileAnimation getNextAnimation() {
        return null;
    }

    /**
     * Returns null for an index outside 0 to 11 or for an empty or collected slot, so callers must
     * check the result.
     */
    public final Drawable getCachedDrawable(final int index) {
        Drawable drawable;
        if (index < 0 || index > 11 || drawableCache == null || drawableCache.length <= index || drawableCache[index] == null || drawableCache[index].get() == null || !(drawableCache[index].get() instanceof Drawable)) {
            drawable = null;
        } else {
            drawable = (Drawable) drawableCache[index].get();
        }
        return drawable;
    }

    public final void runAnimation() throws Exception {
        // A substitute animation runs in full in place of this one, including its own delay and
        // closing post, and this animate is skipped.
        final TileAnimation nextAnimation = this.getNextAnimation();
        if (nextAnimation != null) {
            nextAnimation.runAnimation();
            return;
        }
        this.animate();
        Thread.sleep(150L);
        this.handler.post(new AdPlatformRunnable(this, 3));
    }

    public final void setTileBackground(final int n, final Drawable background) {
        // Indexes outside 0 to 11, null views and null backgrounds are ignored; the row's views
        // array must still hold index n.
        if (n >= 0 && n <= 11) {
            final View[] views = this.views;
            if (views[n] != null && background != null) {
                views[n].setBackground(background);
            }
        }
    }
}
