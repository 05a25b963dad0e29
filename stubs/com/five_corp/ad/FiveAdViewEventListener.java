// Stand-in for the Five SDK: view event callbacks.
package com.five_corp.ad;

public interface FiveAdViewEventListener {
}
