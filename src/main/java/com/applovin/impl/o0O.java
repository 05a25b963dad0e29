/*
 * Factory with three shared instances told apart by an index. As an m8, index 0 yields h9's array
 * and indices 1 and 2 yield tc's array. As an ExtractorsFactory, every instance returns
 * AmrExtractor's array whatever its index.
 */
package com.applovin.impl;

import io.bidmachine.media3.extractor.Extractor;
import io.bidmachine.media3.extractor.ExtractorsFactory;
import io.bidmachine.media3.extractor.amr.AmrExtractor;

public final class o0O implements m8, ExtractorsFactory {
    public static final o0O OooO0o = new o0O(0);
    public static final o0O OooO0oO = new o0O(1);
    public static final o0O OooO0oo = new o0O(2);
    public final int OooO0o0;

    public o0O(int index) {
        this.OooO0o0 = index;
    }

    @Override // com.applovin.impl.m8
    public final i8[] a() {
        switch (this.OooO0o0) {
            case 0:
                return h9.OooO00o();
            default:
                return tc.OooO00o();
        }
    }

    @Override // io.bidmachine.media3.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        return AmrExtractor.OooO00o();
    }
}
