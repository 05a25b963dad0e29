/*
 * Overlay that shows a CircularProgressBar with the progress defaults and takes no click listener.
 */
package iab.ui;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.explorestack.iab.utils.CircularProgressBar;
import com.explorestack.iab.utils.IabElementStyle;

public final class ProgressElement extends IabElementHolder<View> {

    public ProgressElement() {
        super(null);
    }

    @NonNull
    @Override
    public final View createView(@NonNull Context context, @NonNull IabElementStyle options) {
        return new CircularProgressBar(context);
    }

    @NonNull
    @Override
    public final IabElementStyle resolveStyle(@NonNull Context context, @Nullable IabElementStyle style) {
        // The caller's style is ignored here, though show still merges it over these defaults.
        return Options.PROGRESS_STYLE;
    }
}
