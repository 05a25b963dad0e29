/*
 * A base view target that gets its view's size through a SizeDeterminer. getSize answers at once
 * or queues the callback until a pre-draw pass finds a laid-out size, and removeCallback drops a
 * queued one. The determiner registers itself as a pre-draw listener when the first callback is
 * queued and unregisters once it has answered them.
 */
package app.strings;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A target that loads into a view; the size asked for is the view's laid-out size.
 */
public abstract class ViewTarget<T extends View, Z> extends BaseTarget<Z>
{
    public final T view;
    public final SizeDeterminer sizeDeterminer;

    public ViewTarget(T view)
    {
        this.view = Objects.requireNonNull(view, "Argument must not be null");
        this.sizeDeterminer = new SizeDeterminer(view);
    }

    @Override
    public final void getSize(@NonNull SizeReadyCallback callback)
    {
        sizeDeterminer.getSize(callback);
    }

    @Override
    public final void removeCallback(@NonNull SizeReadyCallback callback)
    {
        sizeDeterminer.callbacks.remove(callback);
    }

    /**
     * Answers at once when the view has a size, else on the first pre-draw pass that has one.
     */
    public static final class SizeDeterminer implements ViewTreeObserver.OnPreDrawListener
    {
        public final View view;
        public final List<SizeReadyCallback> callbacks = new ArrayList<>();

        public SizeDeterminer(View view)
        {
            this.view = view;
        }

        public final void getSize(SizeReadyCallback callback)
        {
            if (view.getWidth() > 0 && view.getHeight() > 0)
            {
                callback.onSizeReady(view.getWidth(), view.getHeight());
                return;
            }
            // Duplicates are skipped, so a callback queued twice is answered once.
            if (!callbacks.contains(callback))
            {
                callbacks.add(callback);
            }
            // The listener is added only when the first callback arrives; later callbacks share
            // the same registration.
            if (callbacks.size() == 1)
            {
                view.getViewTreeObserver().addOnPreDrawListener(this);
            }
        }

        @Override
        public final boolean onPreDraw()
        {
            if (view.getWidth() > 0 && view.getHeight() > 0)
            {
                // Iterates over a copy, so a callback that removes itself during onSizeReady does
                // not disturb the loop.
                for (SizeReadyCallback callback : new ArrayList<>(callbacks))
                {
                    callback.onSizeReady(view.getWidth(), view.getHeight());
                }
                clearCallbacks();
            }
            // Returning true lets the frame draw even while the size is still unknown.
            return true;
        }

        public final void clearCallbacks()
        {
            view.getViewTreeObserver().removeOnPreDrawListener(this);
            callbacks.clear();
        }
    }
}
