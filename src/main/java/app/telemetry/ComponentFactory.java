/*
 * Stateless class that implements four unrelated callback interfaces, exposed as four shared
 * constants. Every constant implements every method, so the constant name only labels the role it
 * is meant for. Each method passes its argument or call on to a library helper.
 */
package app.telemetry;

import android.database.Cursor;
import android.os.Bundle;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import io.bidmachine.media3.common.Bundleable;
import io.bidmachine.media3.common.ColorInfo;
import io.bidmachine.media3.common.util.Consumer;
import io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener;
import io.bidmachine.media3.extractor.Extractor;
import io.bidmachine.media3.extractor.ExtractorsFactory;
import io.bidmachine.media3.extractor.mp3.Mp3Extractor;

public final class ComponentFactory implements
        SQLiteEventStore.Function,
        Bundleable.Creator,
        Consumer,
        ExtractorsFactory {
    public static final ComponentFactory HAS_NEXT_FUNCTION = new ComponentFactory();
    public static final ComponentFactory MP3_EXTRACTORS = new ComponentFactory();
    public static final ComponentFactory COLOR_INFO_CREATOR = new ComponentFactory();
    public static final ComponentFactory DRM_KEYS_CONSUMER = new ComponentFactory();

    @Override
    public Object apply(Object cursor) {
        // Advances the cursor and returns whether a row exists, boxed as a Boolean. Applying it
        // repeatedly walks the result set until it returns false.
        return ((Cursor) cursor).moveToNext();
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        return ColorInfo.OooO00o(bundle);
    }

    @Override
    public void accept(Object dispatcher) {
        ((DrmSessionEventListener.EventDispatcher) dispatcher).drmKeysLoaded();
    }

    @Override
    public Extractor[] createExtractors() {
        return Mp3Extractor.OooO00o();
    }
}
