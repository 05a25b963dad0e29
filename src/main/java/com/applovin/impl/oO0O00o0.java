/*
 * A stateless class that implements several single-method callback interfaces. Each method passes
 * its argument straight to a static helper or factory: Context version extraction, subtitle
 * configuration restored from a Bundle, ADTS extractor creation, and three internal callbacks. No
 * method reads a field.
 */
package com.applovin.impl;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import io.bidmachine.media3.common.Bundleable;
import io.bidmachine.media3.common.MediaItem;
import io.bidmachine.media3.extractor.Extractor;
import io.bidmachine.media3.extractor.ExtractorsFactory;
import io.bidmachine.media3.extractor.ts.AdtsExtractor;

public final class oO0O00o0 implements m8, LibraryVersionComponent.VersionExtractor, Bundleable.Creator,
        ExtractorsFactory, p4, cc.b
{
    public oO0O00o0() {}
    
    @Override
    public void a(Object obj, z8 z8)
    {
        // Casts the first argument to s0, so passing any other type throws ClassCastException.
        r0.OooO0OO((s0)obj, z8);
    }

    @Override
    public i8[] a()
    {
        return q0.OooO00o();
    }

    @Override
    public Bundleable fromBundle(Bundle bundle)
    {
        return MediaItem.SubtitleConfiguration.OooO00o(bundle);
    }

    @Override
    public void accept(Object obj)
    {
        xi.OooO00o((xi.c)obj);
    }

    @Override
    public Extractor[] createExtractors()
    {
        return AdtsExtractor.OooO00o();
    }

    @Override
    public String extract(Object obj)
    {
        return FirebaseCommonRegistrar.OooO0O0((Context)obj);
    }
    
    /**
     * The six instances behave identically; the separate fields only give distinct references.
     */
    public static final oO0O00o0 OooO0o0 = new oO0O00o0();
    public static final oO0O00o0 OooO0o = new oO0O00o0();
    public static final oO0O00o0 OooO0oO = new oO0O00o0();
    public static final oO0O00o0 OooO0oo = new oO0O00o0();
    public static final oO0O00o0 OooO = new oO0O00o0();
    public static final oO0O00o0 OooOO0 = new oO0O00o0();
}
