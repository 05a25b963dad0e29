package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

/** The variables of a script block, over those of the block around it. */
public final class BridgeFrame {
    public final Map<String, Object> variables;
    public final BridgeFrame parent;

    public BridgeFrame(BridgeFrame parent) {
        this(new HashMap<String, Object>(), parent);
    }

    public BridgeFrame(Map<String, Object> variables, BridgeFrame parent) {
        this.variables = variables;
        this.parent = parent;
    }

    /** The frame that holds the variable, or null. */
    private BridgeFrame holder(String name) {
        for (BridgeFrame frame = this; frame != null; frame = frame.parent) {
            if (frame.variables.containsKey(name)) {
                return frame;
            }
        }
        return null;
    }

    public final Object lookup(String name) {
        BridgeFrame frame = holder(name);
        if (frame == null) {
            throw new NoSuchElementException(name);
        }
        return frame.variables.get(name);
    }

    /** Declares the names in this frame, without a value. */
    public final void push(List<String> names) {
        for (String name : names) {
            variables.put(name, null);
        }
    }

    /** Sets the variable where it is declared, or declares it here. */
    public final void put(String name, Object value) {
        BridgeFrame frame = holder(name);
        (frame != null ? frame : this).variables.put(name, value);
    }
}
