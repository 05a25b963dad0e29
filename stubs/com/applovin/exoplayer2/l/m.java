// Stand-in for the AppLovin SDK (internal, obfuscated name: a flag set type).
package com.applovin.exoplayer2.l;

public class m {

}
