// Stand-in for the IAB ad SDK's styled-control interface (outside code repackaged under iab.ui): a
// view that takes the style it is shown with.
package iab.ui;

import com.explorestack.iab.utils.IabElementStyle;

public interface EventTracker {
    void setStyle(IabElementStyle style);
}
