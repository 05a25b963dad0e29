// Stand-in for TourGuide's Overlay (tourguide.tourguide; not served): the settings of the layer a
// guide puts over the screen, as the callers set them.
package tourguide.tourguide;

import android.view.View;

public class Overlay {
    public enum Style { RECTANGLE }

    /** Whether a tap on the overlay is swallowed. */
    public boolean OooO00o = true;
    /** Called when the overlay is tapped. */
    public View.OnClickListener OooO0O0;
    /** Whether taps reach the highlighted view through the hole. */
    public boolean OooO0o0;
    public Style style = Style.RECTANGLE;

    public Overlay OooO00o(Style style) {
        this.style = style;
        return this;
    }
}
