package lighting;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.skin.attr.BackgroundRunner;

/**
 * The light effect over a page of pads. The pads are cells in rows of 12 (cell i is row i / 12,
 * column i % 12); each cell keeps its view and the background it has when unlit. A tap lights a
 * ring of cells around the tapped one in the colours of the pad style, then each cell gets its own
 * background back. Taps on the first row run on primaryExecutor, the others on secondaryExecutor,
 * so the lights of one row follow each other.
 */
public final class LightEffectUtils {
    public View[][] views = new View[1][12];
    public Drawable[][] backgrounds = new Drawable[1][12];
    // The pad style; it picks the gradient colours of the lit cells.
    public int padStyle;
    public ExecutorService primaryExecutor = Executors.newSingleThreadExecutor();
    public ExecutorService secondaryExecutor = Executors.newSingleThreadExecutor();

    public void setPadStyle(int style) {
        this.padStyle = style;
    }

    public synchronized void setView(int index, View view) {
        if (index >= 0) {
            ensureRow(index / 12);
            views[index / 12][index % 12] = view;
        }
    }

    public synchronized void setDrawable(int index, Drawable drawable) {
        if (index >= 0) {
            ensureRow(index / 12);
            backgrounds[index / 12][index % 12] = drawable;
        }
    }

    // Lights the cells around the tapped one; a cell that was never bound is not lit.
    public void lightPad(int index) {
        if (index < 0 || index / 12 >= views.length) {
            return;
        }
        ExecutorService executor = index < 12 ? primaryExecutor : secondaryExecutor;
        if (executor != null && !executor.isShutdown()) {
            executor.execute(new BackgroundRunner(this, index));
        }
    }

    private void ensureRow(int row) {
        if (row >= views.length) {
            int oldRows = views.length;
            views = Arrays.copyOf(views, row + 1);
            backgrounds = Arrays.copyOf(backgrounds, row + 1);
            for (int r = oldRows; r <= row; r++) {
                views[r] = new View[12];
                backgrounds[r] = new Drawable[12];
            }
        }
    }
}
