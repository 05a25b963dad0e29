/*
 * When executed, copies configuration values from the TriggerManager into the CacheEntry
 * registered under key. It does nothing when no entry exists, either because the key is unknown or
 * because the registry was cleared. sessionId is normalized: if it equals either of two decoded
 * strings, it is replaced with a third decoded string.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.view.ViewConfiguration;

public final class LoadConfigTask extends BaseTask {
    public HandlerRegistry owner;
    public String key;
    public TriggerManager reader;

    @Override
    public final void execute() {
        // Returns null after ClearTask has run, in which case the task leaves everything
        // unchanged.
        CacheEntry entry = HandlerRegistry.findHandler(owner, key);
        if (entry != null) {
            TriggerManager object = reader;
            object.getConfigKey();
            entry.name = object.getConfigName();
            entry.secret = object.getConfigType();
            entry.sessionId = object.getConfigId();
            // Calling equals on the decoded constant works even when sessionId is null; a touch
            // slop below 256 shifts to 0, so the length is 7.
            if (!CacheEntry.decodeString("", (ViewConfiguration.getWindowTouchSlop() >> 8) + 7).intern().equals(entry.sessionId)) {
                int next = CacheEntry.branchSeed + 79;
                CacheEntry.branchKey = next % 128;
                if (CacheEntry.decodeKey("", new int[]{}, false).intern().equals(entry.sessionId)) {
                    entry.sessionId = CacheEntry.decodeString("", View.combineMeasuredStates(0, 0) + 3).intern();
                }
            } else {
                entry.sessionId = CacheEntry.decodeString("", View.combineMeasuredStates(0, 0) + 3).intern();
            }
            entry.appKey = object.getBridgeName();
            entry.version = object.getBridgeKey();
            entry.resolvedName = object.resolveBridgeKey();
            int after = CacheEntry.branchSeed + 51;
            CacheEntry.branchKey = after % 128;
            if (after % 2 != 0) throw null;
        }
    }

    public LoadConfigTask(HandlerRegistry Registry, String string, TriggerManager configReader) {
        super();
        this.owner = Registry;
        this.key = string;
        this.reader = configReader;
    }
}
