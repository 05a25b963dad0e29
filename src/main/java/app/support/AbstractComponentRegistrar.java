/*
 * Base class that joins AbstractGlideModule with ComponentRegistrar and fills the deprecated
 * registerComponents callback with a final no-op that subclasses cannot override.
 */
package app.support;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;

public abstract class AbstractComponentRegistrar extends AbstractGlideModule implements ComponentRegistrar {

    @Override
    public final void registerComponents(@NonNull Context unused1, @NonNull GlideBuilder unused2) {
        // Do nothing.
    }
}
