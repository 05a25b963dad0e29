package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;

/** A value that a script found in an object, with the field it was read from. */
public interface CallResult<T> {
    T getValue();

    Field getField();
}
