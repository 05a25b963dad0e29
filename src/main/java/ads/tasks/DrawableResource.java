/*
 * Base Glide resource holding a non-null drawable. get returns a new drawable from the constant
 * state when there is one, so each caller gets its own instance, and otherwise returns the held
 * drawable itself. initialize prepares bitmap-backed drawables for drawing ahead of use.
 */
package ads.tasks;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.util.Objects;

public abstract class DrawableResource<T extends Drawable> implements Resource, Initializable {
    public final T drawable;

    public DrawableResource(T drawable) {
        // A null drawable fails here with NullPointerException.
        Objects.requireNonNull(drawable, "Argument must not be null");
        this.drawable = drawable;
    }

    @Override // app.ads.Resource
    @NonNull
    public final Object get() {
        Drawable.ConstantState constantState = ((Drawable) this.drawable).getConstantState();
        if (constantState == null) {
            return this.drawable;
        }
        return constantState.newDrawable();
    }

    @Override // app.ads.Initializable
    public void initialize() {
        T drawable = this.drawable;
        // Only bitmap and GIF drawables are prepared; any other drawable is left as is.
        if (drawable instanceof BitmapDrawable) {
            ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
        } else if (drawable instanceof GifDrawable) {
            ((GifDrawable) drawable).getFirstFrame().prepareToDraw();
        }
    }
}
