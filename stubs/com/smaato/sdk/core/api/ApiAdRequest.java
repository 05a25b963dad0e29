// Stand-in for the Smaato SDK: an ad server request.
package com.smaato.sdk.core.api;

public class ApiAdRequest {
    /** Builds a request. */
    public static class Builder {
    }
}
