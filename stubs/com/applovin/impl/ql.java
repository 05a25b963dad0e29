// Stand-in for the AppLovin SDK (internal, obfuscated name: an ad response type).
package com.applovin.impl;

public class ql {

}
