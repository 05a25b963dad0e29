// Stand-in for the AppLovin SDK (internal, obfuscated name: an ad view type).
package com.applovin.impl.adview;

public class l {

}
