// Stand-in for the AppLovin SDK (internal, obfuscated name: the player type).
package com.applovin.exoplayer2;

public class ar {

}
