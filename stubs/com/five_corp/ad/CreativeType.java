// Stand-in for the Five SDK: the creative kinds.
package com.five_corp.ad;

public enum CreativeType {
}
