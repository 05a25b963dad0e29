// Stand-in for the Smaato SDK: an ad server response.
package com.smaato.sdk.core.api;

public class ApiAdResponse {
    public byte[] body;
    public String requestUrl;
}
