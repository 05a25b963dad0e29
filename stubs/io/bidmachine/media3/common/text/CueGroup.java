// Stand-in for the BidMachine SDK's media3 player copy: the cues shown at one time.
package io.bidmachine.media3.common.text;

import io.bidmachine.media3.common.Bundleable;

public class CueGroup implements Bundleable {
}
