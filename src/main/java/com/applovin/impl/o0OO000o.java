/*
 * Stateless adapter that serves as a zero-padding number formatter, an object-to-string function,
 * an FLV extractor factory and a progressive-media extractor factory built on
 * MediaParserExtractorAdapter; a() returns the i8 array from i. No field tells the five shared
 * instances apart, so any of them can be used.
 */
package com.applovin.impl;

import com.fentavel.muse.pad.bit.ui.activity.alarm.EditAlarmActivity;
import com.shawnlin.numberpicker.NumberPicker;

import io.bidmachine.Function;
import io.bidmachine.media3.exoplayer.analytics.PlayerId;
import io.bidmachine.media3.exoplayer.source.MediaParserExtractorAdapter;
import io.bidmachine.media3.exoplayer.source.ProgressiveMediaExtractor;
import io.bidmachine.media3.extractor.Extractor;
import io.bidmachine.media3.extractor.ExtractorsFactory;
import io.bidmachine.media3.extractor.flv.FlvExtractor;

public final class o0OO000o implements m8, NumberPicker.Formatter,
        Function, ProgressiveMediaExtractor.Factory, ExtractorsFactory {

    /**
     * Adds a leading zero to values below 10: 5 becomes "05" and 12 stays "12"; the defaultMode
     * read does not affect the result.
     */
    @Override
    public final String format(int value) {
        int marker = EditAlarmActivity.defaultMode;
        return value >= 10 ? String.valueOf(value) : "0" + value;
    }

    @Override
    public final i8[] a() {
        return i.OooO00o();
    }

    @Override
    public final Object apply(final Object value) {
        // Calls toString() on value directly, so a null value throws NullPointerException.
        return value.toString();
    }

    @Override
    public final Extractor[] createExtractors() {
        return FlvExtractor.OooO00o();
    }

    /**
     * Each call creates a new adapter bound to the given player id, so no two players share one.
     */
    @Override
    public final ProgressiveMediaExtractor createProgressiveMediaExtractor(final PlayerId playerId) {
        return new MediaParserExtractorAdapter(playerId);
    }

    public static final o0OO000o OooO0o0 = new o0OO000o();
    public static final o0OO000o OooO0o = new o0OO000o();
    public static final o0OO000o OooO0oO = new o0OO000o();
    public static final o0OO000o OooO0oo = new o0OO000o();
    public static final o0OO000o OooO = new o0OO000o();
}
