package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/** An object that a script calls methods of by name. */
public interface CommandHandler {
    Object invoke(String method, List<Object> args, CallContext context);
}
