// Stand-in for the Smaato SDK: the VAST element view type.
package com.smaato.sdk.video.vast.widget.element;

public class VastElementView {
}
