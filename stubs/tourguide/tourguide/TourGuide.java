// Stand-in for TourGuide (tourguide.tourguide; not served): the guide draws no overlay or tooltip
// here, it simply shows the highlighted view until it is cleaned up.
package tourguide.tourguide;

import android.app.Activity;
import android.view.View;

public class TourGuide {
    public final Activity activity;
    /** The tooltip settings (a tooltip config object of the caller). */
    public Object OooO0o0;
    public Overlay OooO0o;
    public View highlightedView;

    public TourGuide(Activity activity) {
        this.activity = activity;
    }

    /** Plays the guide on the view: shows it. */
    public TourGuide OooO0Oo(View view) {
        highlightedView = view;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
        return this;
    }

    /** Cleans up: the guide no longer points at a view. */
    public void OooO00o() {
        highlightedView = null;
    }
}
