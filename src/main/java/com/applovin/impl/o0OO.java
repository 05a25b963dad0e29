/*
 * Stateless adapter that combines unrelated callbacks: an AC-3 extractor list, a StreamKey bundle
 * creator, a five-int check passed to jf, and a static helper that applies a StyleSpan. No field
 * tells the three shared instances apart, so any of them can be used.
 */
package com.applovin.impl;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import io.bidmachine.media3.common.Bundleable;
import io.bidmachine.media3.common.StreamKey;
import io.bidmachine.media3.extractor.Extractor;
import io.bidmachine.media3.extractor.ExtractorsFactory;
import io.bidmachine.media3.extractor.ts.Ac3Extractor;

public final class o0OO
        implements ta.a_2, Bundleable.Creator, ExtractorsFactory {

    /**
     * style is a Typeface style constant, start and end are character offsets into builder, and
     * flags set how the span grows when text is inserted at its edges.
     */
    public static void OooO00o(final int style, final SpannableStringBuilder builder, final int start, final int end, final int flags) {
        builder.setSpan(new StyleSpan(style), start, end, flags);
    }

    @Override
    public Extractor[] createExtractors() {
        return Ac3Extractor.OooO00o();
    }

    @Override
    public Bundleable fromBundle(final Bundle bundle) {
        return StreamKey.fromBundle(bundle);
    }

    @Override
    public boolean a(final int first, final int second, final int third, final int fourth, final int fifth) {
        return jf.OooO0O0(first, second, third, fourth, fifth);
    }

    public static final o0OO OooO0o0 = new o0OO();
    public static final o0OO OooO0o = new o0OO();
    public static final o0OO OooO0oO = new o0OO();
}
