/*
 * Decides whether a CallResult passes in two stages: an optional TypeFilter first checks the
 * declared type of the result's field, or the runtime type of its value, and then an optional
 * BridgeHandler predicate decides. A mismatch at the first stage stops the check before the
 * handler runs. Builder fills in one HandlerFilter, and each type method replaces the previous
 * TypeFilter.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

public final class HandlerFilter {
    public TypeFilter typeFilter;
    public BridgeHandler handler;

    public static final class AssignableTypeFilter extends TypeFilter {
        @Override
        public final boolean accepts(CallResult callResult) {
            // Accepts a field declared as the filter type or any subtype, so a Number filter
            // passes a field declared Integer.
            return this.type.isAssignableFrom(callResult.getField().getType());
        }

        public AssignableTypeFilter(Class<?> cls) {
            super(cls);
        }
    }

    public static final class ExactTypeFilter extends TypeFilter {
        @Override
        public final boolean accepts(CallResult callResult) {
            // Only the identical Class passes, so a Number filter rejects a field declared
            // Integer.
            return this.type.equals(callResult.getField().getType());
        }

        public ExactTypeFilter(Class<?> cls) {
            super(cls);
        }
    }

    public static final class InstanceFilter extends TypeFilter {
        @Override
        public final boolean accepts(CallResult callResult) {
            // Checks the runtime value instead of the declared type, and a null value never passes
            // because isInstance(null) is false.
            return this.type.isInstance(callResult.getValue());
        }

        public InstanceFilter(Class<?> cls) {
            super(cls);
        }
    }

    /**
     * With neither part set this returns true, so an empty filter matches every result.
     */
    public final boolean matches(CallResult callResult, BridgeFrame bridgeFrame, Arguments arguments, List<Object> list) {
        TypeFilter filter = this.typeFilter;
        if (filter != null && !filter.accepts(callResult)) {
            return false;
        }
        if (this.handler != null) {
            // The call result is passed to the handler ahead of the other arguments
            ArrayList arrayList = new ArrayList(list);
            arrayList.add(0, callResult);
            return this.handler.handle(bridgeFrame, arguments, arrayList).isTruthy();
        }
        return true;
    }

    public static final class Builder {
        /**
         * build returns this same instance, so calling the builder after build still changes the
         * filter that was returned.
         */
        public HandlerFilter filter = new HandlerFilter();

        public final Builder assignableTo(Class<?> cls) {
            this.filter.typeFilter = new AssignableTypeFilter(cls);
            return this;
        }

        public final Builder exactType(Class<?> cls) {
            this.filter.typeFilter = new ExactTypeFilter(cls);
            return this;
        }

        public final Builder instanceOf(Class<?> cls) {
            this.filter.typeFilter = new InstanceFilter(cls);
            return this;
        }

        public final Builder setPredicate(BridgeHandler bridgeHandler) {
            this.filter.handler = bridgeHandler;
            return this;
        }

        public final HandlerFilter build() {
            return this.filter;
        }
    }

    public abstract static class TypeFilter {
        public Class<?> type;

        public abstract boolean accepts(CallResult callResult);

        public TypeFilter(Class<?> cls) {
            this.type = cls;
        }
    }
}
