// Stand-in for the AppLovin SDK (internal, obfuscated name: a handler type).
package com.applovin.impl;

public class lh {

}
