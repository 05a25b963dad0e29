// Stand-in for the Smaato SDK: the MRAID interactor; its internal callbacks have nothing to do.
package com.smaato.sdk.richmedia.mraid.interactor;

import android.graphics.Rect;

import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;

public class MraidInteractor {
    public static void OooO0o(MraidOrientationProperties properties, Callback callback) {
    }

    public static void OooOOO0(Rect rect, Callback callback) {
    }

    public static void Oooo000(MraidInteractor interactor, Callback callback) {
    }

    /** Interactor events. */
    public interface Callback {
        void processRestoreOriginalOrientation();
    }
}
