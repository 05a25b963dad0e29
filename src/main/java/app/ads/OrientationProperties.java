/*
 * Mutable holder for an orientation setting, holding whether orientation may change and which
 * orientation code to force, with toString naming that code for readable logs.
 */
package app.ads;

import androidx.annotation.NonNull;

public final class OrientationProperties {
    public boolean allowOrientationChange;
    public int forceOrientation;

    /**
     * Both values are stored as given, and forceOrientation is not range-checked here.
     */
    public OrientationProperties(boolean allowOrientationChange, int forceOrientation) {
        this.allowOrientationChange = allowOrientationChange;
        this.forceOrientation = forceOrientation;
    }

    @NonNull
    @Override
    public String toString() {
        String orientation;
        // 0 = portrait, 1 = landscape, 2 = none
        switch (forceOrientation) {
            case 0:
                orientation = "portrait";
                break;
            case 1:
                orientation = "landscape";
                break;
            case 2:
                orientation = "none";
                break;
            // Any code outside 0 to 2, such as -1 or 3, prints as "error" instead of throwing, so
            // toString always returns a string.
            default:
                orientation = "error";
                break;
        }
        return "MRAIDOrientationProperties{" +
                "allowOrientationChange=" + allowOrientationChange +
                ", forceOrientation=" + orientation +
                '}';
    }
}
