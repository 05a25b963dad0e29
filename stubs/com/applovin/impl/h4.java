// Stand-in for the AppLovin SDK (internal, obfuscated name: a state type).
package com.applovin.impl;

public class h4 {

}
