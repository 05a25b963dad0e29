// Stand-in for the BidMachine SDK's media3 player copy: the audio sink (no playback); its internal callback has nothing to do.
package io.bidmachine.media3.exoplayer.audio;

import android.media.AudioTrack;

import io.bidmachine.media3.common.util.ConditionVariable;

public class DefaultAudioSink {
    public static void OooO00o(AudioTrack audioTrack, ConditionVariable releasedCondition) {
    }
}
