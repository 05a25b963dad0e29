/*
 * Bundles five unrelated callback interfaces into one object with a single untyped target. Each
 * interface method casts that target to the type it needs and then acts on it or forwards it to a
 * static helper. Calling a method whose cast does not match the target's class throws
 * ClassCastException.
 */
package app.game.player;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.ui.fragment.game.GameFragment;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.SimpleBasePlayer;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.mediacodec.MediaCodecInfo;
import io.bidmachine.media3.exoplayer.mediacodec.MediaCodecUtil;

import net.pubnative.lite.sdk.DeviceInfo;
import net.pubnative.lite.sdk.utils.HyBidAdvertisingId;

public final class MultiCallback implements Action0, SynchronizationGuard.CriticalSection, ListenerSet.Event, MediaCodecUtil.ScoreProvider, HyBidAdvertisingId.Listener {

    /**
     * Fixed at construction; which class it must be depends on which interface method the caller
     * uses.
     */
    public final Object target;

    public MultiCallback(Object target) {
        this.target = target;
    }

    @Override
    public void call() {
        GameFragment act = (GameFragment) target;
        // SoundPool.play arguments are left and right volume 1, priority 1, loop 0 (play once) and
        // rate 1 (normal speed).
        act.soundPool.play(act.soundStreamId, 1, 1, 1, 0, 1);
    }

    @Override
    public Object execute() {
        // The metrics loaded here become the result the synchronization guard returns for this
        // critical section.
        return ((ClientHealthMetricsStore) target).loadClientMetrics();
    }

    /*bidmachine start*/
    @Override
    public int getScore(Object codecInfo) {
        // The target must be a Format; it is passed with each codec to MediaCodecUtil.OooO0Oo to
        // get that codec's score.
        return MediaCodecUtil.OooO0Oo((Format) this.target, (MediaCodecInfo) codecInfo);
    }

    @Override
    public void invoke(Object listener) {
        SimpleBasePlayer.OooOOo((SimpleBasePlayer.State) target, (Player.Listener) listener);
    }

    /*hybid+*/
    @Override
    public void onHyBidAdvertisingIdFinish(String advertisingId, Boolean limitTracking) {
        DeviceInfo.OooO00o((DeviceInfo) this.target, advertisingId, limitTracking);
    }
}
