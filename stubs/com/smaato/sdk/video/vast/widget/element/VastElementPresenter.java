// Stand-in for the Smaato SDK: presents a VAST element.
package com.smaato.sdk.video.vast.widget.element;

public interface VastElementPresenter {
    void onConfigurationChanged();
}
