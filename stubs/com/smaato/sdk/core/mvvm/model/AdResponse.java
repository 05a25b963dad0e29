// Stand-in for the Smaato SDK: an ad response model.
package com.smaato.sdk.core.mvvm.model;

public class AdResponse {
    public String creativeId;
    public String sessionId;
    public String markup;
    public Object extensions;
}
