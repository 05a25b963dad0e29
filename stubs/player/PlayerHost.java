// Stand-in for the BidMachine SDK's media3 player that its listener events are sent for; the
// stand-in player never plays, so the events take it as a plain handle.
package player;

public class PlayerHost {
}
