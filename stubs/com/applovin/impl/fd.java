// Stand-in for the AppLovin SDK (internal, obfuscated name: a media item type).
package com.applovin.impl;

public class fd {

}
