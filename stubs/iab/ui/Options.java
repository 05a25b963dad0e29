// Stand-in for the IAB ad SDK's default control styles (outside code repackaged under iab.ui): each
// element's base style, over which the ad's own style is laid; plain defaults here.
package iab.ui;

import com.explorestack.iab.utils.IabElementStyle;

public final class Options {
    public static final IabElementStyle TEXT_COUNTDOWN_STYLE = new IabElementStyle();
    public static final IabElementStyle CIRCLE_COUNTDOWN_STYLE = new IabElementStyle();
    public static final IabElementStyle LEARN_MORE_STYLE = new IabElementStyle();
    public static final IabElementStyle PROGRESS_STYLE = new IabElementStyle();
}
