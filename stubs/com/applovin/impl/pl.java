// Stand-in for the AppLovin SDK (internal, obfuscated name: a web resource type).
package com.applovin.impl;

public class pl {

}
