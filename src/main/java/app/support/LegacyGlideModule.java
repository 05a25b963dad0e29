/*
 * Declares one deprecated callback that receives the Android context, the Glide instance and its
 * registry so an implementation can add components.
 */
package app.support;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

@Deprecated
public interface LegacyGlideModule {

    /**
     * Registers components in the given registry.
     */
    void registerComponents(@NonNull Context context, @NonNull Glide glide,
                            @NonNull Registry registry);
}
