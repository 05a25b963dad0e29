// Stand-in for the BidMachine SDK's media3 player copy: base of simple players. The stand-in never plays, so the four-letter statics (the player's internal listener callbacks) have nothing to report.
package io.bidmachine.media3.common;

/**
 * Eighteen statics each take a Player.Listener and have empty bodies, so no listener is ever
 * called from here; State carries no data.
 */
public abstract class SimpleBasePlayer implements Player {
    public static void OooO0O0(State state, Player.Listener listener) {
    }

    public static void OooO0o0(State state, Player.Listener listener) {
    }

    public static void OooO0oo(State state, Player.Listener listener) {
    }

    public static void OooOO0O(State state, Player.Listener listener) {
    }

    public static void OooOOO(State state, Player.Listener listener) {
    }

    public static void OooOOO0(State state, Player.Listener listener) {
    }

    public static void OooOOOO(MediaMetadata mediaMetadata, Player.Listener listener) {
    }

    public static void OooOOo(State state, Player.Listener listener) {
    }

    public static void OooOOo0(State state, Player.Listener listener) {
    }

    public static void OooOo0O(Tracks tracks, Player.Listener listener) {
    }

    public static void OooOoo(State state, Player.Listener listener) {
    }

    public static void Oooo(State state, Player.Listener listener) {
    }

    public static void Oooo00o(State state, Player.Listener listener) {
    }

    public static void Oooo0O0(State state, Player.Listener listener) {
    }

    public static void OoooO0O(State state, Player.Listener listener) {
    }

    public static void OoooOo0(SimpleBasePlayer player, Player.Listener listener, FlagSet flags) {
    }

    public static void OooooOo(State state, Player.Listener listener) {
    }

    public static void o0OoOo0(State state, Player.Listener listener) {
    }

    /** A player state. */
    public static class State {
    }
}
