// Stand-in for the BidMachine SDK's media3 player copy: a data request.
package io.bidmachine.media3.datasource;

import android.net.Uri;

public class DataSpec {
    public final Uri uri;

    public DataSpec(Uri uri) {
        this.uri = uri;
    }
}
