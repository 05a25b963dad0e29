// Stand-in for the AppLovin SDK (internal, obfuscated name: a purchase type).
package com.applovin.impl;

public class ic {

}
