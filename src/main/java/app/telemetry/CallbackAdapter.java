/*
 * Adapts one stored object to three callback interfaces. Each method casts payload to a different
 * type and passes it to a static helper. An instance is only usable through the interface that
 * matches what payload holds; calling any other method throws ClassCastException.
 */
package app.telemetry;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import io.bidmachine.media3.common.util.Consumer;
import io.bidmachine.media3.exoplayer.drm.DefaultDrmSession;
import io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener;

public final class CallbackAdapter implements SQLiteEventStore.Producer, Deferred.DeferredHandler, Consumer {
    /**
     * Set once by the constructor. Its runtime type decides which of the three callbacks may be
     * invoked.
     */
    public final Object payload;

    public CallbackAdapter(Object payload) {
        this.payload = payload;
    }

    @Override
    public Object produce() {
        return SQLiteEventStore.OooO0oO((SQLiteDatabase) payload);
    }

    @Override
    public void handle(Provider source) {
        CrashlyticsNativeComponentDeferredProxy.OooO00o((CrashlyticsNativeComponentDeferredProxy) payload, source);
    }

    @Override
    public void accept(Object source) {
        DefaultDrmSession.OooO0O0((Exception) payload, (DrmSessionEventListener.EventDispatcher) source);
    }
}
