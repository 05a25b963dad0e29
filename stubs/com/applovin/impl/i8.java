// Stand-in for the AppLovin SDK (internal, obfuscated name: an extractor type).
package com.applovin.impl;

public interface i8 {

}
