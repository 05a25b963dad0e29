// Stand-in for the BidMachine SDK's media3 player copy: the player implementation. The stand-in never plays, so its internal listener callbacks have nothing to report; the player host is passed as a plain object.
package io.bidmachine.media3.exoplayer;

import io.bidmachine.media3.common.AudioAttributes;
import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.VideoSize;
import io.bidmachine.media3.common.text.CueGroup;

import java.util.List;

public class OooO00o_2 {
    public static void OooO(Object playbackInfo, int reason, Player.Listener listener) {
    }

    public static void OooO0OO(Player.Listener listener) {
    }

    public static void OooO0o0(OooO00o_2 player, Player.Listener listener) {
    }

    public static void OooO0oO(Object host, Player.Listener listener) {
    }

    public static void OooOO0(Object host, Player.Listener listener) {
    }

    public static void OooOo(AudioAttributes audioAttributes, Player.Listener listener) {
    }

    public static void OooOo00(OooO00o_2 player, ExoPlayerImplInternal.PlaybackInfoUpdate update) {
    }

    public static void OooOoO(Object host, Player.Listener listener) {
    }

    public static void OooOoO0(Object host, Player.Listener listener) {
    }

    public static void OooOoOO(Object host, Player.Listener listener) {
    }

    public static class OooO0OO_2 {
        public static void OooO0O0(OooO0OO_2 listeners, Player.Listener listener) {
        }

        public static void OooO0OO(CueGroup cueGroup, Player.Listener listener) {
        }

        public static void OooO0Oo(VideoSize videoSize, Player.Listener listener) {
        }

        public static void OooO0o0(List cues, Player.Listener listener) {
        }
    }
}
