/*
 * Deprecated callback interface that receives a Context and a GlideBuilder for registering
 * components.
 */
package app.support;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;

@Deprecated
public interface ComponentRegistrar {
    void registerComponents(@NonNull Context context, @NonNull GlideBuilder registry);
}
