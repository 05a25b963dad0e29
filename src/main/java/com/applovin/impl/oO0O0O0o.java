/*
 * Restores media objects from a Bundle and builds chunk extractors. Only fromBundle reads the int
 * tag; the other two methods pass straight to static factories. Four static instances carry tags 0
 * to 3.
 */
package com.applovin.impl;

import android.os.Bundle;

import io.bidmachine.media3.common.Bundleable;
import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.common.PlaybackParameters;
import io.bidmachine.media3.common.Timeline;
import io.bidmachine.media3.exoplayer.analytics.PlayerId;
import io.bidmachine.media3.exoplayer.source.chunk.BundledChunkExtractor;
import io.bidmachine.media3.exoplayer.source.chunk.ChunkExtractor;
import io.bidmachine.media3.extractor.TrackOutput;

import java.util.List;

public final class oO0O0O0o
    implements m2.a_2, io.bidmachine.media3.common.Bundleable.Creator, ChunkExtractor.Factory
{

    public oO0O0O0o(int i)
    {
        OooO0o0 = i;
    }

    @Override
    public final m2 a(Bundle bundle)
    {
        // Does not depend on the tag; every instance restores through the same helper.
        return qd.OooO00o(bundle);
    }

    @Override
    public final ChunkExtractor createProgressiveMediaExtractor(int i, Format format, boolean flag, List list, TrackOutput trackoutput, PlayerId playerid)
    {
        // Builds a bundled chunk extractor with every argument passed through unchanged.
        return BundledChunkExtractor.OooO00o(i, format, flag, list, trackoutput, playerid);
    }

    // OooO0o0 selects which type is restored from the bundle.
    @Override
    public final Bundleable fromBundle(Bundle bundle)
    {
        // Tag 1 restores PlaybackParameters. Tags 0, 2, 3 and any other value restore a Timeline,
        // so OooO0o, OooO0oo and OooO give the same result here.
        switch (OooO0o0)
        {
        default:
            return Timeline.OooO00o(bundle);

        case 1:
            return PlaybackParameters.OooO00o(bundle);
        }
    }

    /**
     * Instances for tags 0 to 3, in field order.
     */
    public static final oO0O0O0o OooO0o = new oO0O0O0o(0);
    public static final oO0O0O0o OooO0oO = new oO0O0O0o(1);;
    public static final oO0O0O0o OooO0oo = new oO0O0O0o(2);
    public static final oO0O0O0o OooO = new oO0O0O0o(3);
    public final int OooO0o0;
}
