// Stand-in for the SuperAwesome SDK: the SDK's web player type.
package tv.superawesome.lib.sawebplayer;

public class SAWebPlayer {
}
