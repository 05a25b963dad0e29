/*
 * Holds an optional listener of any type, which the wrappers forward events to after their
 * callbacks, and exposes it through the Interceptor getter.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public class ListenerHolder<T> implements Interceptor<T>
{
    public T value;

    public ListenerHolder( T value )
    {
        this.value = value;
    }

    @Override
    public final T getValue()
    {
        return this.value;
    }
}
