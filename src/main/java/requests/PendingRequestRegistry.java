package requests;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

/**
 * Requests still in flight, by key; CompletionHandler drops a key, under this registry's monitor,
 * once its task completes.
 */
public final class PendingRequestRegistry {
    public final Map<String, Task> pendingRequests = new HashMap<>();
}
