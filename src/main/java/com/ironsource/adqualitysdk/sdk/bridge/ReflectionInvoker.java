package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

/** Makes script objects of Java interfaces, and reads script values as conditions. */
public final class ReflectionInvoker {

    /** An object of the interface whose calls go to the handler. */
    public static Object invoke(Class type, Object target, BridgeMessage handler) {
        handler.target = target;
        return Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, handler);
    }

    public static boolean toBoolean(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue() != 0;
        }
        if (value instanceof String) {
            return Boolean.parseBoolean((String) value);
        }
        return value != null;
    }
}
