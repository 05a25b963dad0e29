// Stand-in for the Fyber (DT Exchange) SDK: the error codes of an ad request.
package com.fyber.inneractive.sdk.external;

public enum InneractiveErrorCode {
    NO_FILL,
    SERVER_INVALID_RESPONSE,
    CONNECTION_ERROR,
    UNSPECIFIED
}
