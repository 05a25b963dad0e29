/*
 * Gathers auction inputs from the manager's registered entries and passes them to OooOO0O, either
 * directly or after an asynchronous bid collection. Each eligible entry goes into a bidding-data
 * map, a waterfall name list or a c2 candidate list, and its key is added to a comma-separated
 * string. When OooOooo is set and candidates exist, an f2 collector runs, and
 * AuctionResponseListener later adds results to the same map and builder before calling OooOO0O.
 */
package app.auction;

import com.ironsource.c2;
import com.ironsource.f2;
import com.ironsource.mediationsdk.OooO0O0_2;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdData;
import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.mediationsdk.r;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class AuctionRequestTask implements Runnable {
    public final OooO0O0_2 manager;

    public AuctionRequestTask(OooO0O0_2 manager) {
        this.manager = manager;
    }

    public void run() {
        this.manager.OooOOOo("makeAuction()");
        // The start time is recorded in epoch milliseconds before any entry is examined.
        this.manager.OooOOO = (new Date()).getTime();
        Map<String, Object> auctionRequestParams = new HashMap<>();
        List<String> auctionRequestWaterfallInstances = new ArrayList<>();
        StringBuilder smashIds = new StringBuilder();
        List<c2> biddingCandidates = new ArrayList<>();

        for (r providerSettings : this.manager.OooOOoo.values()) {
            // An entry passes only when OooOo00.b is false and OooO0o0.b is true.
            if (!this.manager.OooOo00.b(providerSettings) && this.manager.OooO0o0.b(providerSettings)) {
                if (providerSettings.p()) {
                    // With OooOooo set, bidding data is fetched later by the collector, and
                    // continue keeps the candidate out of the waterfall list.
                    if (this.manager.OooOooo) {
                        biddingCandidates.add(new c2(providerSettings.g(), providerSettings.c(), null, providerSettings, null, null));
                        continue;
                    }
                    try {
                        Map<String, Object> biddingData = providerSettings.a((AdData) null);
                        if (biddingData != null) {
                            auctionRequestParams.put(providerSettings.c(), biddingData);
                            smashIds.append(providerSettings.g() + providerSettings.c() + ",");
                        } else {
                            // Null bidding data reports event 81041 and leaves the entry out of
                            // both the map and the key string.
                            providerSettings.a(81041, new Object[][]{{"reason", "Missing bidding data"}});
                        }
                    } catch (Exception e) {
                        String message = "prepareAuctionCandidates - exception while calling smash.getBiddingData - " + e.getMessage();
                        IronLog.INTERNAL.error(message);
                        providerSettings.a(81072, new Object[][]{{"reason", message}});
                    } catch (NoClassDefFoundError e) {
                        String message = "prepareAuctionCandidates - error while calling smash.getBiddingData - " + e.getMessage();
                        IronLog.INTERNAL.error(message);
                        providerSettings.a(81072, new Object[][]{{"reason", message}});
                    }
                    continue;
                }

                auctionRequestWaterfallInstances.add(providerSettings.c());
                // A key is g() then c() plus a comma, so values 2 and X append "2X,".
                smashIds.append(providerSettings.g() + providerSettings.c() + ",");
            }
        }

        if (this.manager.OooOooo) {
            if (biddingCandidates.isEmpty()) {
                this.manager.OooOO0O(auctionRequestParams, auctionRequestWaterfallInstances, smashIds.toString());
            } else {
                f2 biddingCollector = new f2();
                AuctionResponseListener responseListener = new AuctionResponseListener(this.manager, auctionRequestParams, smashIds, auctionRequestWaterfallInstances);
                // Event 1320 is sent before the collector starts, and Oooo000 is the collector's
                // timeout in milliseconds.
                this.manager.OooOOO(1320);
                biddingCollector.a(biddingCandidates, responseListener, this.manager.Oooo000, TimeUnit.MILLISECONDS);
            }
        } else {
            this.manager.OooOO0O(auctionRequestParams, auctionRequestWaterfallInstances, smashIds.toString());
        }
    }
}
