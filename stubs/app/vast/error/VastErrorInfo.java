// Stand-in for the Explorestack IAB VAST error of a failed ad: its VAST error code.
package app.vast.error;

public class VastErrorInfo {
    public int errorCode;
}
