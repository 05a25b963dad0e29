/*
 * Runs as a BaseTask: it reads the dispatcher's map for the loader's path, parses each entry, and
 * posts a single delivery task back.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads the results stored under the loader's path, at most code many, and hands them to the callback on the main thread. */
public final class ListNotifier extends BaseTask {
    public final ResultLoader loader;
    public final int code;
    public final ResultLoader.ListCallback callback;

    public ListNotifier(ResultLoader loader, int code, ResultLoader.ListCallback callback) {
        this.loader = loader;
        this.code = code;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        Map<String, String> stored = ResultLoader.getDispatcher(loader).getMap(loader.path, code);
        List<ResultItem> items = new ArrayList<>();
        if (stored != null) {
            for (Map.Entry<String, String> entry : stored.entrySet()) {
                try {
                    // The item id is the key minus the path prefix, so with path "res_" the key
                    // "res_42" gives "42". An entry whose value is not valid JSON, or whose key is
                    // shorter than the path, is skipped.
                    items.add(new ResultItem(new JSONObject(entry.getValue()), entry.getKey().substring(loader.path.length())));
                } catch (JSONException | StringIndexOutOfBoundsException ignored) {
                }
            }
        }
        // An empty list, whether nothing was stored or no entry parsed, takes the empty delivery
        // instead.
        Scheduler.runOnMainThread(items.isEmpty() ? new EmptyListDelivery(this) : new ListDelivery(this, items));
    }
}
