// Stand-in for the Smaato SDK: the MRAID presenter; its internal callbacks have nothing to do.
package com.smaato.sdk.richmedia.mraid.presenter;

import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

public class MraidPresenterImpl {
    public static void OooO0oO(MraidPresenterImpl presenter, RichMediaAdContentView contentView) {
    }

    public static void OooO(MraidPresenterImpl presenter, Whatever whatever) {
    }
}
