/*
 * Unpacks positional argument lists into a receiver class, a receiver instance, a ClassFilter and
 * a fallback, then passes them to ReflectionCache. The entry count and the runtime types of the
 * first entries choose the layout. invokeSingle and filterResults wrap a TrackingSession in
 * ValueFilter or ResultFilter and ask the ServiceContainer cache for one match or all matches.
 * invokeFirst and invokeAllValues then unwrap the values from the CallResult objects. callString
 * picks a cache call from whether the receiver is a Class and whether the payload is a List, a
 * JSONArray or a String.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public final class BridgeInvoker extends ArgsBase {

    /**
     * The layouts are: two entries, (Class or instance, filter); three entries, (Class, filter,
     * fallback), (Class, instance, filter) or (instance, filter, fallback); four entries, (Class,
     * instance, filter, fallback). Any other count passes four nulls.
     */
    public static Object invokeStatic(List<Object> arguments) {
        int argsLength = arguments.size();
        final Class<?> callerType;
        final Object callerInstance;
        final Object fallback;
        final ClassFilter classFilter;

        if (argsLength == 2) {
            if (arguments.get(0) instanceof Class) {
                callerType = getArg(arguments, 0, Class.class);
                callerInstance = null;
            } else {
                callerInstance = getArg(arguments, 0, Object.class);
                // A null instance gives a null class here instead of failing.
                callerType = callerInstance != null ? callerInstance.getClass() : null;
            }
            classFilter = getArg(arguments, 1, ClassFilter.class);
            fallback = null;
        } else if (argsLength == 3) {
            if (arguments.get(0) instanceof Class) {
                callerType = getArg(arguments, 0, Class.class);
                if (arguments.get(1) instanceof ClassFilter) {
                    classFilter = getArg(arguments, 1, ClassFilter.class);
                    callerInstance = null;
                    fallback = getArg(arguments, 2, Object.class);
                } else {
                    callerInstance = getArg(arguments, 1, Object.class);
                    classFilter = getArg(arguments, 2, ClassFilter.class);
                    fallback = null;
                }
            } else {
                callerInstance = getArg(arguments, 0, Object.class);
                // In this three-entry layout a null first entry reaches getClass and throws
                // NullPointerException.
                callerType = callerInstance.getClass();
                classFilter = getArg(arguments, 1, ClassFilter.class);
                fallback = getArg(arguments, 2, Object.class);
            }
        } else if (argsLength == 4) {
            callerType = getArg(arguments, 0, Class.class);
            callerInstance = getArg(arguments, 1, Object.class);
            classFilter = getArg(arguments, 2, ClassFilter.class);
            fallback = getArg(arguments, 3, Object.class);
        } else {
            fallback = null;
            classFilter = null;
            callerInstance = null;
            callerType = null;
        }

        ServiceContainer.getInstance().getCache();
        return ReflectionCache.lookup(callerType, callerInstance, classFilter, fallback);
    }

    /**
     * Expects a List at entry 0 and an Integer at entry 1.
     */
    public static TrackingSession.MethodDispatcher buildParams(List<Object> arguments) {
        List argList = getArg(arguments, 0, List.class);
        // Unboxing throws NullPointerException when entry 1 is null.
        int remaining = getArg(arguments, 1, Integer.class);
        return new TrackingSession.MethodDispatcher(argList, remaining);
    }


    /**
     * items is laid out as (instance, TrackingSession, optional List of extra args), so it needs
     * at least two entries. Returns every cached result the ResultFilter accepts, or an empty list
     * when the session is null.
     */
    public final List<CallResult> filterResults(BridgeFrame bridgeFrame, Arguments extras, List<Object> items) {
        final Object callerInstance = getArg(items, 0, Object.class);
        final TrackingSession singleResultCall = getArg(items, 1, TrackingSession.class);
        final List<Object> remainingArgs = argsFrom(items, 2);
        // With no session there is nothing to build a request from, so no lookup is done.
        if (singleResultCall != null) {
            CallHandler callHandler = singleResultCall.createRequest(
                    new ResultFilter(singleResultCall, bridgeFrame, extras, remainingArgs));
            return ServiceContainer.getInstance().getCache().findAll(callerInstance, callHandler);
        }
        return new ArrayList<>();
    }

    /**
     * Returns null both when no result is found and when the result's value is null.
     */
    public final Object invokeFirst(BridgeFrame bridgeFrame, Arguments extras, List<Object> items) {
        CallResult result = invokeSingle(bridgeFrame, extras, items);
        return result != null ? result.getValue() : null;
    }

    /**
     * Collects the values of all matching results in order.
     */
    public final List<Object> invokeAllValues(BridgeFrame bridgeFrame, Arguments extras, List<Object> items) {
        ArrayList<Object> results = new ArrayList<>();
        for (CallResult result : filterResults(bridgeFrame, extras, items)) {
            // Null results are skipped, but a null value inside a result is kept.
            if (result != null) {
                results.add(result.getValue());
            }
        }
        return results;
    }

    /**
     * A Class first entry calls a static target with a String. Otherwise the instance is called
     * with entry 1 as a List, a JSONArray or a String, and any other type fails the String cast in
     * getArg.
     */
    public static String callString(List<Object> arguments) {
        String result;
        if (arguments.get(0) instanceof Class) {
            final Class<?> callerType = getArg(arguments, 0, Class.class);
            final String arrayString = getArg(arguments, 1, String.class);
            result = ServiceContainer.getInstance().getCache().callStatic(callerType, arrayString);
        } else {
            final Object callerInstance = getArg(arguments, 0, Object.class);
            if (arguments.get(1) instanceof List) {
                // JSONArray's collection constructor turns the list elements into JSON values
                // before the call.
                final JSONArray array = new JSONArray(getArg(arguments, 1, List.class));
                result = ServiceContainer.getInstance().getCache().callWithArray(callerInstance, array);
            } else if (arguments.get(1) instanceof JSONArray) {
                final JSONArray array = getArg(arguments, 1, JSONArray.class);
                result = ServiceContainer.getInstance().getCache().callWithArray(callerInstance, array);
            } else {
                final String stringValue = getArg(arguments, 1, String.class);
                result = ServiceContainer.getInstance().getCache().callWithString(callerInstance, stringValue);
            }
        }
        return result;
    }

    /**
     * Uses the same layout as filterResults but asks the cache for a single match through
     * ValueFilter. Returns null when the session is null.
     */
    public final <T> CallResult<T> invokeSingle(BridgeFrame bridgeFrame, Arguments extras, List<Object> items) {
        final Object callerInstance = getArg(items, 0, Object.class);
        final TrackingSession singleResultCall = getArg(items, 1, TrackingSession.class);
        final List<Object> remainingArgs = argsFrom(items, 2);
        if (singleResultCall != null) {
            final CallHandler callHandler = singleResultCall.createRequest(
                    new ValueFilter(singleResultCall, bridgeFrame, extras, remainingArgs));
            return ServiceContainer.getInstance().getCache().findOne(callerInstance, callHandler);
        }
        return null;
    }

    /**
     * Uses the two- and three-entry layouts of invokeStatic without a fallback. Four entries, like
     * any other count, fall through to null class, null instance and null filter.
     */
    public static List<Object> prepareArgs(List<Object> arguments) {
        final Class<?> callerType;
        final Object callerInstance;
        ClassFilter classFilter = null;
        int argsLength = arguments.size();

        if (argsLength == 2) {
            if (arguments.get(0) instanceof Class) {
                callerType = getArg(arguments, 0, Class.class);
                callerInstance = null;
            } else {
                callerInstance = getArg(arguments, 0, Object.class);
                callerType = callerInstance != null ? callerInstance.getClass() : null;
            }
            classFilter = getArg(arguments, 1, ClassFilter.class);
        } else if (argsLength == 3) {
            if (arguments.get(0) instanceof Class) {
                callerType = getArg(arguments, 0, Class.class);
                if (arguments.get(1) instanceof ClassFilter) {
                    classFilter = getArg(arguments, 1, ClassFilter.class);
                    callerInstance = null;
                } else {
                    callerInstance = getArg(arguments, 1, Object.class);
                    classFilter = getArg(arguments, 2, ClassFilter.class);
                }
            } else {
                callerInstance = getArg(arguments, 0, Object.class);
                // A null first entry throws NullPointerException here.
                callerType = callerInstance.getClass();
                classFilter = getArg(arguments, 1, ClassFilter.class);
            }
        } else {
            callerType = null;
            callerInstance = null;
        }
        ServiceContainer.getInstance().getCache();
        return ReflectionCache.lookupSimple(callerType, callerInstance, classFilter);
    }
}
