// Stand-in for the AppLovin SDK (internal, obfuscated name: a request type).
package com.applovin.impl;

public class l5 {

}
