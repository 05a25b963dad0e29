/*
 * Six shared instances differ only in one int. Each of their five interface methods delegates
 * straight to one static call or does nothing. Only fromBundle reads the int: type 2 restores
 * Player.Commands from a Bundle, and every other type restores a Timeline.Period. All other
 * methods ignore the type, so they behave the same on every instance.
 */
package com.applovin.impl;

import android.os.Bundle;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import io.bidmachine.media3.common.Bundleable;
import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.Timeline;
import io.bidmachine.media3.exoplayer.analytics.PlayerId;
import io.bidmachine.media3.exoplayer.source.chunk.ChunkExtractor;
import io.bidmachine.media3.exoplayer.source.chunk.MediaParserChunkExtractor;
import io.bidmachine.media3.extractor.TrackOutput;
import io.bidmachine.rendering.utils.Executable;

import java.util.List;

public final class oOo0oooO implements m2.a_2, AppLovinSdk.SdkInitializationListener,
    Bundleable.Creator, ChunkExtractor.Factory, Executable {
    public final int OooO0o0;

    /**
     * The instances carry types 0 to 5. OooO0oo, with type 2, is the only one whose fromBundle
     * yields Player.Commands.
     */
    public static final oOo0oooO OooO0o = new oOo0oooO(0);
    public static final oOo0oooO OooO0oO = new oOo0oooO(1);
    public static final oOo0oooO OooO0oo = new oOo0oooO(2);
    public static final oOo0oooO OooO = new oOo0oooO(3);
    public static final oOo0oooO OooOO0 = new oOo0oooO(4);
    public static final oOo0oooO OooOO0O = new oOo0oooO(5);

    public oOo0oooO(int type) {
        this.OooO0o0 = type;
    }

    @Override
    public final m2 a(Bundle bundle) {
        return qo.OooO00o(bundle);
    }

    @Override
    public final ChunkExtractor createProgressiveMediaExtractor(int trackType, Format format, boolean flag,
        List formats, TrackOutput output, PlayerId playerId) {
        return MediaParserChunkExtractor.OooO00o(trackType, format, flag, formats, output, playerId);
    }

    @Override
    public final void execute(Object object) {
        ((io.bidmachine.rendering.internal.n) object).e();
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        switch (this.OooO0o0) {
            // default is listed first, but the switch still selects case 2 for type 2. Types 0, 1,
            // 3, 4 and 5 all reach Timeline.Period.
            default:
                return Timeline.Period.OooO00o(bundle);
            case 2:
                return Player.Commands.OooO00o(bundle);
        }
    }

    // Nothing to do once the SDK is ready.
    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration configuration) {
    }
}
