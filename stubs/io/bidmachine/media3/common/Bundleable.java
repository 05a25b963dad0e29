// Stand-in for the BidMachine SDK's media3 player copy: something that can be saved to and restored from a Bundle.
package io.bidmachine.media3.common;

import android.os.Bundle;

public interface Bundleable {
    /** Restores an instance from a Bundle. */
    interface Creator<T extends Bundleable> {
        T fromBundle(Bundle bundle);
    }
}
