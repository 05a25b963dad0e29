// Stand-in for the BidMachine SDK: hands an ad the contexts it needs.
package io.bidmachine;

import android.content.Context;

public interface ContextProvider {
    Context getApplicationContext();
}
