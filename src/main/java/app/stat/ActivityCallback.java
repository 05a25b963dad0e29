/*
 * Single-method callback that hands an available Activity to its implementer.
 */
package app.stat;

import android.app.Activity;

public interface ActivityCallback {
    void onActivityAvailable(Activity activity);
}
