// Stand-in for the BidMachine SDK's media3 player copy: playback device information.
package io.bidmachine.media3.common;

public class DeviceInfo implements Bundleable {
}
