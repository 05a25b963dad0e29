/*
 * Proxy handler for script-built objects. Calls to Object's own methods go to the wrapped target,
 * or to this handler when there is none, except that equals compares proxy identity. Any other
 * call becomes a list of proxy, method name and arguments passed to Arguments.dispatch under this
 * handler's name, on a worker when async, and is then forwarded to the target.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Hands each call of a script-made object to the script, as an event named after the object, with
 * the method's name and arguments; then the call goes on to the object it wraps, if any.
 */
public final class BridgeMessage implements InvocationHandler {
    public final String name;
    public final boolean async;
    public final Arguments arguments;
    public Object target;

    public BridgeMessage(String name, boolean async, Arguments arguments) {
        this.name = name;
        this.async = async;
        this.arguments = arguments;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            if (method.getName().equals("equals") && args != null && args.length == 1) {
                // Compares by identity, since forwarding equals to the target would make the proxy
                // unequal to itself.
                return proxy == args[0];
            }
            return method.invoke(target != null ? target : this, args);
        }
        final List<Object> event = new ArrayList<>();
        event.add(proxy);
        event.add(method.getName());
        if (args != null) {
            event.addAll(Arrays.asList(args));
        }
        if (async) {
            Scheduler.postToWorker(new BaseTask() {
                @Override
                public final void execute() {
                    arguments.dispatch(name, event);
                }
            });
        } else {
            arguments.dispatch(name, event);
        }
        if (target != null) {
            return method.invoke(target, args);
        }
        // With no target, primitive returns get their zero value (false, '\0', 0) and void or
        // reference returns get null, so callers that unbox the result never meet a null.
        Class<?> type = method.getReturnType();
        if (type == boolean.class) {
            return false;
        }
        if (type == char.class) {
            return (char) 0;
        }
        return type.isPrimitive() && type != void.class ? java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(type, 1), 0) : null;
    }
}
