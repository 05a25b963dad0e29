// Stand-in for the BidMachine SDK's media3 player copy: the player that owns the listener set its
// events are sent through. The stand-in never plays, so no member of it is called.
package player;

public class PlayerHost {
}
