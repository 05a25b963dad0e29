// Stand-in for the Five SDK: ad callbacks.
package com.five_corp.ad;

public interface FiveAdListener {
}
