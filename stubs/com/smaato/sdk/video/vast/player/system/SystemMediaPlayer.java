// Stand-in for the Smaato SDK: the system media player wrapper (no playback); its internal callback has nothing to do.
package com.smaato.sdk.video.vast.player.system;

import com.smaato.sdk.video.vast.player.VideoPlayer;

public class SystemMediaPlayer {
    public static void OooO0o0(SystemMediaPlayer player, VideoPlayer.OnVolumeChangeListener listener) {
    }
}
