/*
 * Supplies a LegacyGlideModule base whose registration hook is final and empty, so subclasses can
 * never register Glide components through it.
 */
package app.support;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

public abstract class AbstractGlideModule implements LegacyGlideModule {

    @Override
    public final void registerComponents(@NonNull Context context, @NonNull Glide glide,
                                         @NonNull Registry registry) {
        // Do nothing.
    }
}
