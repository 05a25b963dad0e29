// Stand-in for Google Data Transport (com.google.android.datatransport; its served versions lack the
// members the code calls): turns an event into the form a transport sends.
package com.google.android.datatransport;

public interface Transformer<T, U> {
    U apply(T input);
}
