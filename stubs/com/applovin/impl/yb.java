// Stand-in for the AppLovin SDK (internal, obfuscated name: a response type).
package com.applovin.impl;

public class yb {

}
