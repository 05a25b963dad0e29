// Stand-in for the Smaato SDK: the viewability tracker (measures nothing).
package com.smaato.sdk.openmeasurement;

public interface ViewabilityTracker {
    void trackImpression();
}
