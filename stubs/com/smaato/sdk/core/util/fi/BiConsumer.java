// Stand-in for the Smaato SDK: a two-argument action.
package com.smaato.sdk.core.util.fi;

public interface BiConsumer<T, U> {
    void accept(T t, U u);
}
