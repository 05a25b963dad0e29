/*
 * Finds classes and methods by name for reflective calls. findMethod starts at the target's class,
 * or at the target itself when it is a Class, and walks up through the superclasses. It returns
 * the first declared method whose name and parameter count match and where every parameter accepts
 * its argument, and it makes that method accessible. findClass loads a class through this class's
 * loader and turns load and link failures into null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Method;
import java.util.List;

/** Finds, by name, the classes and methods the SDK calls by reflection. */
public final class ReflectUtils {
    /** The method of the class (or of the object's class) with that name whose parameters take the arguments; null when there is none. */
    public static Method findMethod(Object target, String name, List<Object> args) {
        // A Class target searches that class's own methods, so its static methods can be found;
        // any other object searches its runtime class.
        Class<?> type = target instanceof Class ? (Class<?>) target : target.getClass();
        for (; type != null; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                Class<?>[] params = method.getParameterTypes();
                if (!method.getName().equals(name) || params.length != args.size()) {
                    continue;
                }
                boolean fits = true;
                for (int i = 0; i < params.length && fits; i++) {
                    Object arg = args.get(i);
                    // A null argument fits only a reference parameter. For example, Integer 5 fits
                    // a long or a double parameter through fitsPrimitive, but fails a String
                    // parameter at isInstance.
                    fits = arg == null ? !params[i].isPrimitive() : params[i].isPrimitive() ? fitsPrimitive(params[i], arg) : params[i].isInstance(arg);
                }
                if (fits) {
                    method.setAccessible(true);
                    return method;
                }
            }
        }
        return null;
    }

    private static boolean fitsPrimitive(Class<?> type, Object arg) {
        if (type == boolean.class) {
            return arg instanceof Boolean;
        }
        if (type == char.class) {
            return arg instanceof Character;
        }
        return arg instanceof Number || arg instanceof Character;
    }

    public static Class findClass(String name, boolean initialize) {
        try {
            return Class.forName(name, initialize, ReflectUtils.class.getClassLoader());
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
    }
}
