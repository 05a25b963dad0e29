// Stand-in for the MoPub SDK: the load error codes.
package com.mopub.mobileads;

public enum MoPubErrorCode {
    NO_FILL
}
