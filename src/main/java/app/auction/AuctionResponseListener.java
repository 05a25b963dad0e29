/*
 * Finishes an auction begun by AuctionRequestTask. Both callbacks end by calling OooOO0O with the
 * shared map, list and key builder, so a failed collection still runs the auction on the data
 * gathered earlier.
 */
package app.auction;

import com.ironsource.f2;
import com.ironsource.g2;
import com.ironsource.l9;
import com.ironsource.mediationsdk.OooO0O0_2;
import com.ironsource.mediationsdk.r;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class AuctionResponseListener implements f2.b {
    public final OooO0O0_2 manager;
    public final Map results;
    public final StringBuilder instanceIds;
    public final List candidateIds;

    public AuctionResponseListener(OooO0O0_2 manager, Map results, StringBuilder instanceIds, List candidateIds) {
        this.manager = manager;
        this.results = results;
        this.instanceIds = instanceIds;
        this.candidateIds = candidateIds;
    }

    public void a(@NotNull List<g2> list, long duration, @NotNull List<String> failReasons) {
         manager.OooO0o(1321, l9.a(new Object[][]{{"duration", duration}}), false, false);
        // A response with non-null a() is added to results and to the key string and reports 1021;
        // otherwise it reports 1022 with its reason. An entry missing from OooOOoo only skips the
        // report.
        for (g2 mBidResponse: list) {
            String instanceName = mBidResponse.c();
             r adapter = manager.OooOOoo.get(instanceName);
            if (mBidResponse.a() != null) {
                 results.put(instanceName, mBidResponse.a());
                 instanceIds.append(mBidResponse.d() + instanceName + ",");
                if (adapter != null) {
                    adapter.a(1021, new Object[][]{{"duration", mBidResponse.e()}});
                }
            } else if (adapter != null) {
                adapter.a(1022, new Object[][]{{"duration", mBidResponse.e()}, {"reason", mBidResponse.b()}});
            }
        }
        // Each name in failReasons is looked up as an instance key and reports 1023 with the
        // overall duration.
        for (String failReason: failReasons) {
             r adapter = manager.OooOOoo.get(failReason);
            if (adapter != null) {
                adapter.a(1023, new Object[][]{{"duration", duration}});
            }
        }
         manager.OooOO0O(results, candidateIds, instanceIds.toString());
    }

    public void onFailure(String reason) {
         // Event 1322 carries the reason, and results hold only what was added before the
         // collector ran.
         manager.OooO0o(1322, l9.a(new Object[][]{{"reason", reason}}), false, false);
         manager.OooOO0O(results, candidateIds, instanceIds.toString());
    }
}
