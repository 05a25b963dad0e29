/*
 * Handles the outcome of a batch of g2 results for an OooO_2 manager. On completion it logs event
 * 2321 with the batch duration. Each item with a non-null a() is stored in results under c(),
 * recorded in the trace and logged as 2021; an item with a null a() is logged as 2022 with its
 * reason. Each id in missing is logged as 2023 with the batch duration. Both completion and
 * onFailure, which logs 2322, end by passing results, names and the trace text to OooOO0, once per
 * call.
 */
package app.auction;

import com.ironsource.f2;
import com.ironsource.g2;
import com.ironsource.mediationsdk.OooO_2;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class MediationReportCallback implements f2.b {
    public final OooO_2 manager;
    public final Map results;
    public final StringBuilder trace;
    public final List names;

    @Override
    public void a(@NotNull List<g2> items, long duration, @NotNull List<String> missing) {
        g2 result;
        this.manager.OooO0o(2321,
                new Object[][]{
                        {"duration", duration}
                }, false);
        Iterator<g2> resultIterator = items.iterator();
        // The loop ends only through the return in the else branch, once every item has been read.
        while (true) {
            if (resultIterator.hasNext()) {
                result = resultIterator.next();
                if (result.a() != null) {
                    this.results.put(result.c(), result.a());
                    // Appends d() then c() then a comma; items with d() "x" and "y" and keys "p1"
                    // and "p2" give the trace "xp1,yp2,".
                    this.trace.append(result.d())
                            .append(result.c()).append(",");
                    // The provider passed with each event is looked up in OooO0oO by the item's
                    // key.
                    this.manager.OooO0o0(2021, this.manager.OooO0oO.get(result.c()),
                            new Object[][]{
                                    {"duration", result.e()}
                            }, false);
                } else {
                    this.manager.OooO0o0(2022, this.manager.OooO0oO.get(result.c()),
                            new Object[][]{
                                    {"duration", result.e()},
                                    {"reason", result.b()}
                            }, false);
                }
            } else {
                Iterator<String> missingIterator = missing.iterator();
                while (missingIterator.hasNext()) {
                    String id = missingIterator.next();
                    this.manager.OooO0o0(2023, this.manager.OooO0oO.get(id),
                            new Object[][]{
                                    {"duration", duration}
                            }, false);
                }
                // The trace reaches OooOO0 as a String, built only after all items and missing ids
                // are handled.
                this.manager.OooOO0(results, names, trace.toString());
                return;
            }
        }
    }

    @Override
    public void onFailure(String reason) {

        this.manager.OooO0o(2322,
                new Object[][]{
                        {"reason", reason}
                }, false);

        this.manager.OooOO0(results, names, trace.toString());
    }

    public MediationReportCallback(OooO_2 manager, Map results, StringBuilder trace, List names) {
        this.manager = manager;
        this.results = results;
        this.trace = trace;
        this.names = names;
    }
}
