/*
 * Reacts only when the guide list comes to rest: it reads the snapped position and sets both
 * selectedTheme and currentTheme on the activity, BLACK for position 0 and WHITE for any other
 * position (for example 2 gives WHITE). It then passes that position to the adapter.
 */
package app.guide;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentavel.muse.pad.bit.ui.activity.guide.GuideActivity;
import com.fentavel.muse.pad.bit.view.Theme.ThemeEnum;

public final class GuideScrollListener extends RecyclerView.OnScrollListener {

    public final GuideActivity activity;

    public GuideScrollListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Dragging and settling states are ignored, so the theme and selection change once per
        // completed scroll.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            int currentPosition = activity.scaleHelper.findSnapPosition();
            if (currentPosition == 0) {
                activity.selectedTheme = activity.currentTheme = ThemeEnum.BLACK;
            } else {
                activity.selectedTheme = activity.currentTheme = ThemeEnum.WHITE;
            }
            activity.adapter.setSelectedPosition(currentPosition);
        }
    }
}
