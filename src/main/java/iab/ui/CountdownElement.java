/*
 * Countdown overlay whose view is a text or a circle countdown, chosen by whether the style's name
 * is "text"; after show has created the view, callers feed progress through updateCountdown.
 */
package iab.ui;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.explorestack.iab.utils.IabElementStyle;
import com.explorestack.iab.vast.view.CircleCountdownView;
import com.explorestack.iab.vast.view.TextCountdownView;

public final class CountdownElement extends IabElementHolder<View> {

    public CountdownElement() {
        super(null);
    }

    @NonNull
    @Override
    public final View createView(@NonNull Context context, @NonNull IabElementStyle options) {
        if ("text".equals(options.getStyle())) {
            return new TextCountdownView(context);
        } else {
            return new CircleCountdownView(context);
        }
    }

    @NonNull
    @Override
    public final IabElementStyle resolveStyle(@NonNull Context context, @Nullable IabElementStyle style) {
        // A null style or any name other than "text" falls back to the circle defaults, matching
        // the choice in createView.
        if (style != null && "text".equals(style.getStyle())) {
            return Options.TEXT_COUNTDOWN_STYLE;
        } else {
            return Options.CIRCLE_COUNTDOWN_STYLE;
        }
    }

    /**
     * Does nothing before a view exists. The text view is blanked at zero seconds instead of
     * showing 0, while the circle view gets both values.
     */
    public final void updateCountdown(int percentage, int remainingSeconds) {
        if (view instanceof TextCountdownView) {
            TextCountdownView textView = (TextCountdownView) view;
            if (remainingSeconds == 0) {
                textView.setText("");
            } else {
                textView.setRemaining(remainingSeconds);
            }
        } else if (view instanceof CircleCountdownView) {
            ((CircleCountdownView) view).changePercentage(percentage, remainingSeconds);
        }
    }
}
