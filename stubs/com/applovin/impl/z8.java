// Stand-in for the AppLovin SDK (internal, obfuscated name: a detail type).
package com.applovin.impl;

public class z8 {

}
