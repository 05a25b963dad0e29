/*
 * Finds reflected methods that satisfy a MethodFilter, and links configuration objects into a
 * parent chain that lookups climb. collectMethods builds the candidate list from the filter's scan
 * settings and runs each candidate through a fresh MethodMatcher. The matcher applies the criteria
 * in order and spends the skip count only on methods that pass everything else. Instances wrap an
 * AdUnitConfig with an optional parent; list getters gather this level's entries first and then
 * each ancestor's, and key lookups return the nearest level that has the key.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MethodFinder {

    public static final class MethodMatcher {

        public MethodFilter filter;
        /**
         * Copied from the filter for each matcher, so the filter's own skipCount is never used up.
         */
        public int remainingSkips;

        public final void setFilter(MethodFilter methodFilter) {
            filter = methodFilter;
            remainingSkips = methodFilter.getSkipCount();
        }

        public final boolean matches(Method methodInfo) {
            // A null filter matches nothing; getDuration is a mask whose bits must all be set in
            // the method's modifiers.
            if (filter == null || (methodInfo.getModifiers() & filter.getDuration()) != filter.getDuration()) {
                return false;
            }
            // Any modifier bit shared with getBufferedPosition rejects the method.
            if ((methodInfo.getModifiers() & filter.getBufferedPosition()) != 0) {
                return false;
            }
            if (filter.getExcludedReturnTypes().contains(methodInfo.getReturnType())) {
                return false;
            }
            Class[] parameterTypes = methodInfo.getParameterTypes();
            if (filter.getParameterCount() != -1 && filter.getParameterCount() != parameterTypes.length) {
                return false;
            }
            List<Class> filterParamsList = filter.getParameterTypes();
            if (filterParamsList != null) {
                if (filterParamsList.size() != parameterTypes.length) {
                    return false;
                }
                for (int i = 0; i < filterParamsList.size(); i++) {
                    if (!filterParamsList.get(i).equals(parameterTypes[i])) {
                        return false;
                    }
                }
            }
            // Skips are spent last, only by methods that passed every other check. With
            // remainingSkips at 2, the first two such methods lower it to 1 and then 0 and return
            // false, and the third returns true.
            return (filter.getReturnType() == null || (filter.isExactReturnType() ?
                methodInfo.getReturnType().equals(filter.getReturnType()) :
                filter.getReturnType().isAssignableFrom(methodInfo.getReturnType()))) &&
                (remainingSkips == 0 || remainingSkips-- == 0);
        }

        public final MethodFilter getFilter() {
            return filter;
        }
    }

    public MethodFinder parent;

    public AdUnitConfig classInfo;

    public MethodFinder(AdUnitConfig classInfo, MethodFinder parent) {
        this.classInfo = classInfo;
        this.parent = parent;
    }

    /**
     * Leaves classInfo null, so it must be set before getName, the list getters or the lookups are
     * used.
     */
    public MethodFinder() {
    }

    public static void collectMethods(Class clazz, MethodFilter filter, List<Method> collected) {
        MethodMatcher matcher = new MethodMatcher();
        // A fresh matcher on each call restarts the skip count.
        matcher.setFilter(filter);
        MethodFilter methodFilter = matcher.getFilter();
        List<Method> methodsToCheck;
        if (methodFilter != null && methodFilter.isPaused()) {
            int currentSkip = 0;
            Method[] methods = new Method[0];
            boolean includeSuperclasses = methodFilter.isPaused();
            int superclassDepth = methodFilter.getPosition();
            if (clazz != null) {
                // Starts from the class's declared methods plus its public ones, inherited ones
                // included.
                methods = ArrayMerger.merge(clazz.getDeclaredMethods(), clazz.getMethods());
                if (!includeSuperclasses) {
                    methodsToCheck = Arrays.asList(methods);
                } else {
                    Class superClass = clazz.getSuperclass();
                    // Adds one superclass per pass until depth levels have been added or the top
                    // is reached: depth 2 adds the parent and the grandparent, while -1 never
                    // equals currentSkip and so walks all the way up.
                    while (superClass != null && currentSkip != superclassDepth) {
                        methods = ArrayMerger.merge(methods, superClass.getDeclaredMethods());
                        methods = ArrayMerger.merge(methods, superClass.getMethods());
                        superClass = superClass.getSuperclass();
                        ++currentSkip;
                    }
                    methodsToCheck = Arrays.asList(methods);
                }
            } else {
                methodsToCheck = Arrays.asList(methods);
            }
        } else {
            // Without the paused flag, only clazz's own declared methods, of any access, are
            // checked.
            methodsToCheck = Arrays.asList(clazz.getDeclaredMethods());
        }
        for (Method method : methodsToCheck) {
            if (matcher.matches(method)) {
                collected.add(method);
            }
        }
    }


    public static Method findFirstMethod(Class clazz, MethodFilter filter) {
        ArrayList<Method> list = new ArrayList<>();
        collectMethods(clazz, filter, list);
        // The first collected method already comes after any skipped ones; the result is null when
        // nothing matches.
        return !list.isEmpty() ? list.get(0) : null;
    }

    public static List<Method> findMethods(Class clazz, MethodFilter filter) {
        ArrayList<Method> collected = new ArrayList<>();
        collectMethods(clazz, filter, collected);
        return collected;
    }

    public final String getName() {
        return classInfo.getName();
    }

    /**
     * This level's items come first, then the parent's, and so on up the chain; a new list is
     * built on each call.
     */
    public final List<AdItem> getAllFields() {
        List<AdItem> fieldsList = new ArrayList<>(classInfo.getItems());
        if (parent != null) {
            fieldsList.addAll(parent.getAllFields());
        }
        return fieldsList;
    }

    public final List<String> getAllMethodNames() {
        List<String> methodNames = new ArrayList<>(classInfo.getTags());
        if (parent != null) {
            methodNames.addAll(parent.getAllMethodNames());
        }
        return methodNames;
    }

    public final MethodFinder getParent() {
        return parent;
    }

    /**
     * Climbs from this finder toward the root and returns the first non-null entry for the key, so
     * a nearer level hides the same key further up; null if no level has it.
     */
    public final AdSettings lookupMethodInfo(String methodName) {
        MethodFinder methodFinder = this;
        AdSettings methodInfo;
        do {
            methodInfo = methodFinder.classInfo.getSettingsByKey().get(methodName);
            if (methodInfo != null) {
                return methodInfo;
            }
            methodFinder = methodFinder.parent;
        } while (methodFinder != null);
        return methodInfo;
    }

    /**
     * Uses the same nearest-first climb as lookupMethodInfo, over getExtrasByKey.
     */
    public final BridgeHandler lookupFieldInfo(String fieldName) {
        MethodFinder current = this;
        BridgeHandler fieldHandler;
        do {
            fieldHandler = current.classInfo.getExtrasByKey().get(fieldName);
            if (fieldHandler != null) {
                return fieldHandler;
            }
            current = current.parent;
        } while (current != null);
        return fieldHandler;

    }
}
