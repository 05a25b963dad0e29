// Stand-in for the AppLovin SDK (internal, obfuscated name: a player type).
package com.applovin.exoplayer2;

public class an {

}
