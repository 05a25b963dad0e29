/*
 * Handles the outcome of a batch of g2 results for a w manager. Completion logs 3521 with the
 * batch duration. Each item with a non-null a() goes into results under c(), is added to the trace
 * and is logged as 3021; otherwise it is logged as 3022 with its reason. Each missing id is logged
 * as 3023. Per-item events go through the entry that OooOOOO holds for the key, not through the
 * manager. Completion and onFailure, which logs 3522, both finish by passing results, names and
 * the StringBuilder itself to OooO.
 */
package app.auction;

import com.ironsource.f2;
import com.ironsource.g2;
import com.ironsource.mediationsdk.w;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class SecondaryReportCallback implements f2.b {
    public final w manager;
    public final Map results;
    public final StringBuilder trace;
    public final List names;

    @Override
    public void a(@NotNull List<g2> items, long duration, @NotNull List<String> missing) {
        this.manager.OooO0o(3521,
                new Object[][]{
                        {"duration", duration}
                });

        Iterator<g2> resultIterator = items.iterator();
        while (true) {
            g2 result;
            if (resultIterator.hasNext()) {
                result = resultIterator.next();
                if (result.a() != null) {
                    this.results.put(result.c(), result.a());
                    this.trace.append(result.d())
                            .append(result.c()).append(",");

                    // The value from get is called without a null check, so every c() key among
                    // the items must have an entry in OooOOOO.
                    this.manager.OooOOOO.get(result.c()).a(3021,
                            new Object[][]{
                                    {"duration", result.e()}
                            });
                } else {
                    this.manager.OooOOOO.get(result.c()).a(3022,
                            new Object[][]{
                                    {"duration", result.e()},
                                    {"reason", result.b()}
                            });
                }
            } else {
                Iterator<String> missingIterator = missing.iterator();
                while (missingIterator.hasNext()) {
                    String id = missingIterator.next();
                    // The same holds for each missing id: it needs an entry in OooOOOO before a()
                    // can be called on it.
                    this.manager.OooOOOO.get(id).a(3023,
                            new Object[][]{
                                    {"duration", duration}
                            });
                }
                // The builder is passed rather than its text, so OooO sees the finished trace with
                // one "d()c()," segment per successful item.
                this.manager.OooO(results, names, trace);
                return;
            }
        }
    }

    @Override
    public void onFailure(String reason) {
        this.manager.OooO0o(3522,
                new Object[][]{
                        {"reason", reason}
                });
        this.manager.OooO(results, names, trace);
    }

    public SecondaryReportCallback(w manager, Map results, StringBuilder trace, List names) {
        this.manager = manager;
        this.results = results;
        this.trace = trace;
        this.names = names;
    }
}
