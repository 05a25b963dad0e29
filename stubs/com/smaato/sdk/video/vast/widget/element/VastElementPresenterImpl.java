// Stand-in for the Smaato SDK: the VAST element presenter; its internal callback has nothing to do.
package com.smaato.sdk.video.vast.widget.element;

public class VastElementPresenterImpl {
    public static void OooO0OO(VastElementPresenterImpl presenter, VastElementView view) {
    }
}
