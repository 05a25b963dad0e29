// Stand-in for the Smaato SDK: the rich media content view type.
package com.smaato.sdk.richmedia.widget;

public class RichMediaAdContentView {
}
