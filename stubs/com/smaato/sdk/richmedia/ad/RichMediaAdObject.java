// Stand-in for the Smaato SDK: a rich media ad model.
package com.smaato.sdk.richmedia.ad;

public class RichMediaAdObject {
    public String content;
}
