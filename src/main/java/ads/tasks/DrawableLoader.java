/*
 * Resolves a drawable resource id through AppCompat first and falls back to ResourcesCompat. A
 * shared flag remembers when AppCompat classes are missing, so later calls go straight to the
 * fallback.
 */
package ads.tasks;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

/**
 * Loads a drawable from resourceContext's resources, preferring AppCompatResources with the given theme
 * applied.
 */
public final class DrawableLoader {
    /**
     * Cleared after a NoClassDefFoundError and never set back; volatile so other threads see the
     * change.
     */
    public static volatile boolean useAppCompatResources = true;

    public static Drawable loadDrawable(Context context, Context resourceContext, @DrawableRes int resId, @Nullable Resources.Theme theme) {
        try {
            if (useAppCompatResources) {
                return AppCompatResources.getDrawable(theme != null ? new ContextThemeWrapper(resourceContext, theme) : resourceContext, resId);
            }
        } catch (NoClassDefFoundError e) {
            useAppCompatResources = false;
        } catch (IllegalStateException e) {
            // For the caller's own package the IllegalStateException is rethrown; for another
            // package the drawable is fetched with ContextCompat instead.
            if (context.getPackageName().equals(resourceContext.getPackageName())) {
                throw e;
            }
            return ContextCompat.getDrawable(resourceContext, resId);
        } catch (Resources.NotFoundException e) {
            // fall back to ResourcesCompat below
        }
        // Without an explicit theme, resourceContext's own theme is used.
        Resources.Theme effectiveTheme = theme == null ? resourceContext.getTheme() : theme;
        return ResourcesCompat.getDrawable(resourceContext.getResources(), resId, effectiveTheme);
    }
}
