// Stand-in for the Five SDK: load callbacks.
package com.five_corp.ad;

public interface FiveAdLoadListener {
}
