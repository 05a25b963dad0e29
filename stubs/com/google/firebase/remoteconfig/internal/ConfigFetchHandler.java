// Stand-in for Firebase Remote Config: fetches values from the server. No server is reached here, so
// a fetch completes with no new values.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Date;

public class ConfigFetchHandler {
    /** The outcome of a fetch: the values it brought, or null when nothing new came. */
    public static class FetchResponse {
        private final ConfigContainer fetchedConfigs;

        public FetchResponse(ConfigContainer fetchedConfigs) {
            this.fetchedConfigs = fetchedConfigs;
        }

        public ConfigContainer getFetchedConfigs() {
            return fetchedConfigs;
        }
    }

    /** After the fetched values are stored, the fetch answers its response. */
    public static Task<FetchResponse> OooO0Oo(FetchResponse response, ConfigContainer stored) {
        return Tasks.forResult(response);
    }

    /** Fetches at the given time: nothing new comes. */
    public static Task<FetchResponse> OooO0OO(ConfigFetchHandler handler, Date time, Task<?> previous) {
        return Tasks.forResult(new FetchResponse(null));
    }
}
