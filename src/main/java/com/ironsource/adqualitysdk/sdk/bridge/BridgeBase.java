package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The bridge to one ad network's SDK: its functions by name, the SDK classes it knows and the
 * SDK's version.
 */
public abstract class BridgeBase {

    /** One function of a bridge. */
    public interface BridgeHandler {
        Object invoke(List<Object> args, CallContext context);
    }

    public final String name;

    public BridgeBase(String name) {
        this.name = name;
    }

    public abstract Map<String, BridgeHandler> getFunctionMap();

    public abstract Class findClass(String className);

    /** Called once a report is sent; the bridge keeps nothing that it would drop. */
    public final void flush() {
    }

    public abstract String getSdkVersion();

    /** The version the configuration is chosen by; the full SDK version unless a bridge cuts it. */
    public String getMajorVersion() {
        return getSdkVersion();
    }

    /** Whether the network's SDK is in the app. */
    public boolean isEnabled() {
        return getSdkVersion() != null;
    }

    /** Whether the ads that ran before the bridge started are to be cleaned up. */
    public boolean isReady() {
        return false;
    }

    /** Hands a call that a wrapped SDK object received to the scripts, the wrapper first. */
    public final void dispatch(Interceptor wrapper, CallContext context, String method, Object... args) {
        List<Object> list = new ArrayList<>();
        list.add(wrapper);
        list.addAll(Arrays.asList(args));
        context.trigger.dispatch(method, list);
    }

    public final String getName() {
        return name;
    }
}
