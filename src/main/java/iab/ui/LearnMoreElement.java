/*
 * Text overlay drawn as an IabTextView with the learn-more defaults; its click listener is held by
 * the base holder and set on the view on each show.
 */
package iab.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.explorestack.iab.utils.IabElementStyle;
import com.explorestack.iab.vast.view.IabTextView;

public final class LearnMoreElement extends IabElementHolder<View> {

    public LearnMoreElement(@Nullable View.OnClickListener clickListener) {
        super(clickListener);
    }

    @NonNull
    @Override
    public final View createView(@NonNull Context context, @NonNull IabElementStyle options) {
        return new IabTextView(context);
    }

    @NonNull
    @Override
    public final IabElementStyle resolveStyle(@NonNull Context context, @Nullable IabElementStyle style) {
        return Options.LEARN_MORE_STYLE;
    }

    @Override
    public final void bindView(@NonNull View view, @NonNull IabElementStyle style) {
        String content = style.getContent();
        // Null or empty content falls back to the fixed label.
        if (TextUtils.isEmpty(content)) {
            content = "Learn more";
        }
        ((IabTextView) view).setText(content);
    }
}
