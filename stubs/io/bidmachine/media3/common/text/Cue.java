// Stand-in for the BidMachine SDK's media3 player copy: a subtitle cue.
package io.bidmachine.media3.common.text;

import io.bidmachine.media3.common.Bundleable;

public class Cue implements Bundleable {
}
