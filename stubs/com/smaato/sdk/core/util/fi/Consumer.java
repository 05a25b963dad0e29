// Stand-in for the Smaato SDK: a one-argument action.
package com.smaato.sdk.core.util.fi;

public interface Consumer<T> {
    void accept(T t);
}
