/*
 * Six shared instances differ only in one int. Each interface method delegates to a single static
 * call or constructor: extractor and array factories, a Context-based version lookup, and two
 * Bundle restorers. Only fromBundle reads the int: type 3 builds a new PlaybackException from the
 * Bundle, and every other type restores a ThumbRating.
 */
package com.applovin.impl;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import io.bidmachine.media3.common.Bundleable;
import io.bidmachine.media3.common.PlaybackException;
import io.bidmachine.media3.common.ThumbRating;
import io.bidmachine.media3.extractor.Extractor;
import io.bidmachine.media3.extractor.ExtractorsFactory;
import io.bidmachine.media3.extractor.wav.WavExtractor;

public final class oo0O implements m8, m2.a_2,
    LibraryVersionComponent.VersionExtractor, Bundleable.Creator, ExtractorsFactory {

    /**
     * Only OooO, with type 3, makes fromBundle build a PlaybackException. Types 0 to 2, 4 and 5
     * produce a ThumbRating.
     */
    public static final oo0O OooO0o = new oo0O(0);
    public static final oo0O OooO0oO = new oo0O(1);
    public static final oo0O OooO0oo = new oo0O(2);
    public static final oo0O OooO = new oo0O(3);
    public static final oo0O OooOO0 = new oo0O(4);
    public static final oo0O OooOO0O = new oo0O(5);
    public final int OooO0o0;

    public oo0O(int type) {
        this.OooO0o0 = type;
    }

    @Override
    public final i8[] a() {
        return c9.OooO00o();
    }

    @Override
    public final m2 a(Bundle bundle) {
        return k6.f.OooO00o(bundle);
    }

    @Override
    public final Extractor[] createExtractors() {
        return WavExtractor.OooO00o();
    }

    @Override
    public final String extract(Object context) {
        return FirebaseCommonRegistrar.OooO00o((Context) context);
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        switch (this.OooO0o0) {
            default:
                return ThumbRating.OooO0O0(bundle);
            case 3:
                return new PlaybackException(bundle);
        }
    }
}
