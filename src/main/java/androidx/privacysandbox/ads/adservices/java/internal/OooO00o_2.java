/*
 * Stores two untyped objects and forwards them, cast per call, to one of two places: to
 * CoroutineAdapterKt when a CallbackToFutureAdapter asks for a completer, or to r0 when a cc.a_2
 * callback delivers a value.
 */
package androidx.privacysandbox.ads.adservices.java.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.applovin.impl.cc;
import com.applovin.impl.r0;
import com.applovin.impl.s0;
import com.applovin.impl.we;

import kotlinx.coroutines.Deferred;

public final class OooO00o_2 implements CallbackToFutureAdapter.Resolver, cc.a_2 {
    /**
     * Read as s0.a_2 in a but as Deferred in attachCompleter, so an instance suits only the path
     * its first object was built for; a wrong type fails with ClassCastException.
     */
    public final Object OooO0o0;
    public final Object OooO0o;

    public OooO00o_2(Object first, Object second) {
        this.OooO0o0 = first;
        this.OooO0o = second;
    }

    @Override // com.applovin.impl.cc.a_2
    public final void a(Object value) {
        r0.Oooo0o((s0.a_2) this.OooO0o0, (we) this.OooO0o, (s0) value);
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return CoroutineAdapterKt.OooO00o((Deferred) this.OooO0o0, this.OooO0o, completer);
    }
}
