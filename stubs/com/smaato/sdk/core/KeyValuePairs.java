// Stand-in for the Smaato SDK: targeting key-value pairs.
package com.smaato.sdk.core;

public class KeyValuePairs {
}
