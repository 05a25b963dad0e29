/*
 * A stateless class that implements four factory or parser interfaces. Each method passes its
 * arguments to one static helper: video size restored from a Bundle, Crashlytics JSON parsing, an
 * i8 array factory, and HLS chunk extractor creation. The four static instances are
 * interchangeable.
 */
package com.applovin.impl;

import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;

import io.bidmachine.media3.common.Bundleable;
import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.common.VideoSize;
import io.bidmachine.media3.common.util.TimestampAdjuster;
import io.bidmachine.media3.exoplayer.analytics.PlayerId;
import io.bidmachine.media3.exoplayer.hls.HlsExtractorFactory;
import io.bidmachine.media3.exoplayer.hls.HlsMediaChunkExtractor;
import io.bidmachine.media3.exoplayer.hls.MediaParserHlsMediaChunkExtractor;
import io.bidmachine.media3.extractor.ExtractorInput;

import java.util.List;
import java.util.Map;

public final class oO0Ooooo
    implements m8, CrashlyticsReportJsonTransform.OooO00o_2, io.bidmachine.media3.common.Bundleable.Creator, HlsExtractorFactory
{

    @Override
    public final Bundleable fromBundle(Bundle bundle)
    {
        return VideoSize.OooO00o(bundle);
    }

    /**
     * The reader goes to the Crashlytics transform helper, which decides how much of it to
     * consume.
     */
    @Override
    public final Object OooO0O0(JsonReader jsonreader)
    {
        return CrashlyticsReportJsonTransform.OooO0oo(jsonreader);
    }

    @Override
    public final i8[] a()
    {
        // Returns whatever array mr builds; this class adds no entries of its own.
        return mr.OooO00o();
    }

    @Override
    public final HlsMediaChunkExtractor createExtractor(Uri uri, Format format, List list, TimestampAdjuster timestampadjuster, Map map, ExtractorInput extractorinput, PlayerId playerid)
    {
        // Builds an HLS chunk extractor backed by the platform MediaParser, with every argument
        // passed through unchanged.
        return MediaParserHlsMediaChunkExtractor.OooO00o(uri, format, list, timestampadjuster, map, extractorinput, playerid);
    }

    /**
     * Four identical instances with no fields; any one can stand in for another.
     */
    public static final oO0Ooooo OooO0o0 = new oO0Ooooo();
    public static final oO0Ooooo OooO0o = new oO0Ooooo();
    public static final oO0Ooooo OooO0oO = new oO0Ooooo();
    public static final oO0Ooooo OooO0oo = new oO0Ooooo();
}
