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
 * Loads a drawable from context2's resources, preferring AppCompatResources with the given theme
 * applied.
 */
public final class DrawableLoader {
    /**
     * Shared across threads. Once AppCompat classes turn out to be missing, this stays false, and
     * later calls go straight to ResourcesCompat.
     */
    public static volatile boolean useAppCompatResources = true;

    public static Drawable loadDrawable(Context context, Context context2, @DrawableRes int i, @Nullable Resources.Theme theme) {
        Resources.Theme theme2 = theme;
        try {
            if (useAppCompatResources) {
                return AppCompatResources.getDrawable(theme2 != null ? new ContextThemeWrapper(context2, theme2) : context2, i);
            }
        } catch (NoClassDefFoundError e) {
            useAppCompatResources = false;
        } catch (IllegalStateException e2) {
            // For a context of the same package the error is rethrown. For another package's
            // context it falls back to ContextCompat.
            if (context.getPackageName().equals(context2.getPackageName())) {
                throw e2;
            }
            return ContextCompat.getDrawable(context2, i);
        } catch (Resources.NotFoundException e3) {
            // fall back to ResourcesCompat below
        }
        // Without an explicit theme, context2's own theme is used.
        Resources.Theme theme3 = theme2 == null ? context2.getTheme() : theme2;
        return ResourcesCompat.getDrawable(context2.getResources(), i, theme3);
    }
}
