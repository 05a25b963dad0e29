// Stand-in for the AppLovin SDK (internal, obfuscated name: a debugger model type).
package com.applovin.impl;

public class z {

}
