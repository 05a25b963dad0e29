/*
 * Callback contract that adds one no-argument ad impression hook to AdCallback.
 */
package ads;

import callbacks.AdCallback;

public interface AdImpressionListener extends AdCallback {

    void onAdImpression();
}
