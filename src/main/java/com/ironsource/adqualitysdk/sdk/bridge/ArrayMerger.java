package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

/** Array joins for the reflection lookups, and building an object from script arguments. */
public final class ArrayMerger {

    /** The methods of both arrays, each once, in order. */
    public static Method[] merge(Method[] first, Method[] second) {
        LinkedHashSet<Method> all = new LinkedHashSet<>(Arrays.asList(first));
        all.addAll(Arrays.asList(second));
        return all.toArray(new Method[0]);
    }

    /** The fields of both arrays, each once, in order. */
    public static Field[] concat(Field[] first, Field[] second) {
        LinkedHashSet<Field> all = new LinkedHashSet<>(Arrays.asList(first));
        all.addAll(Arrays.asList(second));
        return all.toArray(new Field[0]);
    }

    /** Whether the class is one of the named ones; with no names, any class is. */
    public static boolean matchesAny(Class type, List<String> names) {
        return names == null || names.contains(type.getName()) || names.contains(type.getSimpleName());
    }

    /** A new instance of the class, built by the constructor of the given parameter types. */
    public static Object merge(Class type, List<Object> args, Class[] parameterTypes) throws Exception {
        Constructor constructor = type.getDeclaredConstructor(parameterTypes);
        constructor.setAccessible(true);
        return constructor.newInstance(args.toArray());
    }

    /** A new instance of the class, built by the first constructor that takes the arguments. */
    public static Object merge(Class type, List<Object> args) throws Exception {
        for (Constructor constructor : type.getDeclaredConstructors()) {
            if (constructor.getParameterTypes().length == args.size()) {
                try {
                    constructor.setAccessible(true);
                    return constructor.newInstance(args.toArray());
                } catch (IllegalArgumentException wrongTypes) {
                    // the next constructor may take them
                }
            }
        }
        throw new NoSuchMethodException(type.getName() + ".<init>");
    }
}
