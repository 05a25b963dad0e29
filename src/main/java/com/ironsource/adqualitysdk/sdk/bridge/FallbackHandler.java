package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;

/**
 * Runs a primary filter and, if it throws, a fallback filter with the error bound to a key
 */
public final class FallbackHandler extends Filter {

    // Contract execution for try block
    public CompositeFilter primary;

    // Contract executed in case the main instruction block ends with an exception
    public CompositeFilter fallback;
    public NameExpr key;

    // Constructor for primary, fallback contracts and exception error key
    public FallbackHandler(CompositeFilter primary, CompositeFilter fallback, NameExpr key) {
        this.primary = primary;
        this.fallback = fallback;
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        FallbackHandler that = (FallbackHandler) obj;

        if (primary != null ? !primary.equals(that.primary) : that.primary != null) return false;
        if (fallback != null ? !fallback.equals(that.fallback) : that.fallback != null)
            return false;
        return key != null ? key.equals(that.key) : that.key == null;

    }

    @Override
    public final int hashCode() {
        int result = primary != null ? primary.hashCode() : 0;
        result = 31 * result + (fallback != null ? fallback.hashCode() : 0);
        result = 31 * result + (key != null ? key.hashCode() : 0);
        return result;
    }

    @Override
    public final ValueHolder evaluate(BridgeFrame frame, Arguments args) {
        try {
            if (primary != null) {
                return primary.evaluate(new BridgeFrame(frame), args);
            }
        } catch (final Throwable error) {
            if (fallback != null) {
                HashMap<String, Object> payload = new HashMap<>();
                if (key != null) {
                    payload.put(StringInterner.intern(key.getName()), error);
                }
                return fallback.evaluate(new BridgeFrame(payload, frame), args);
            }
        }
        return new ValueHolder(null);
    }


}
