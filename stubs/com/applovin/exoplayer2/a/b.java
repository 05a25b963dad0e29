// Stand-in for the AppLovin SDK (internal, obfuscated name: an analytics listener type).
package com.applovin.exoplayer2.a;

public class b {

}
