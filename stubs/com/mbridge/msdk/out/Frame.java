// Stand-in for the Mintegral SDK: a frame of native campaigns.
package com.mbridge.msdk.out;

public class Frame {
}
