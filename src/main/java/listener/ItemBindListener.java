package listener;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Told when a pad item's view is bound, so its light effect can follow it: the item's position,
 * its view and its drawable.
 */
public interface ItemBindListener {
    void onItemBound(int position, View view, Drawable drawable);
}
