/*
 * Single-object adapter that implements seven callback interfaces and routes each one to the
 * stored target, cast to the type that method expects. Most methods forward to a static helper.
 * call decides whether a song opens behind a full-screen ad, and onActivityResult reports a
 * granted notification permission and moves a permission screen on. Every method casts the same
 * field, so an instance only works for the interfaces whose expected type matches its target.
 */
package com.applovin.impl;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.greendao.Song;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action2;
import com.fentavel.muse.pad.bit.ui.activity.padactivity.PadActivity;
import com.fentavel.muse.pad.bit.ui.activity.permission.PermissionRequestTestActivity;
import com.fentavel.muse.pad.bit.ui.fragment.songbook.SongBookFragment;

import app.ads.callbacks.AdDisplayUtils;
import app.ads.state.InterstitialState;
import app.stat.EventReporter;

import com.fentavel.muse.pad.bit.R;
import kotlin.jvm.internal.Intrinsics;

import decoder.BufferDecoder;

import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.decoder.DecoderOutputBuffer;
import io.bidmachine.media3.exoplayer.OooO00o_2;

import player.PlayerHost;

public final class Oooo000_2 implements cc.a_2, wh.a_2, wg.a_2, ActivityResultCallback, Action2, ListenerSet.Event, DecoderOutputBuffer.Owner {
    public final Object OooO0o0;

    public Oooo000_2(Object target) {
        this.OooO0o0 = target;
    }

    @Override // com.applovin.impl.wh.a_2
    public final wh a() {
        return yh.b.OooO00o((m8) this.OooO0o0);
    }

    @Override // com.applovin.impl.cc.a_2
    public final void a(Object value) {
        a8.OooO0o((lh) this.OooO0o0, (nh.c) value);
    }

    @Override // com.applovin.impl.wg.a_2
    public final void a(wg item) {
        bk.OooO00o((bk) this.OooO0o0, (pl) item);
    }

    @Override // com.fentavel.muse.pad.bit.statistics.utils.action.Action2
    public final void call(Object first, Object second) {
        SongBookFragment songBookFragment = (SongBookFragment) this.OooO0o0;
        Song song = (Song) first;
        String text = (String) second;
        int i = SongBookFragment.INITIAL_INDEX;
        if (songBookFragment.getActivity() != null) {
            boolean showAd = false;
            // An ad is shown only when both groups hold. For example, bucket 0 with a song that is
            // not inner-unlocked opens directly. So does bucket 1 without variant three, with
            // isFree 1 and no reward. Any other bucket, such as 2, passes both groups whenever the
            // second group's bucket test does not apply.
            if ((App.instance.resolveSampleBucket() != 0 || song.isInnerUnlock()) && (App.instance.resolveSampleBucket() != 1 || App.isAbVariantThree() || song.getIsFree() == 2 || song.getIsReward())) {
                showAd = true;
            }
            if (showAd) {
                // Created lazily and kept on the fragment, so later songs reuse the same
                // interstitial state object.
                if (songBookFragment.fullAdState == null) {
                    songBookFragment.fullAdState = new InterstitialState();
                }
                songBookFragment.fullAdState.configure("music_full", false, new o00OO00O_2(songBookFragment, song, text));
                AdDisplayUtils.showFullAd(songBookFragment.getActivity(), songBookFragment.fullAdState);
                // Returns without opening the song directly; the callback given to configure holds
                // the song and text.
                return;
            }
            PadActivity.runOnUiWithSong(songBookFragment.getActivity(), song, text);
            // Checked again rather than reusing the earlier result, so a fragment detached
            // meanwhile skips the transition instead of throwing.
            if (songBookFragment.getActivity() != null) {
                songBookFragment.getActivity().overridePendingTransition(R.anim.activity_in_from_bottom, R.anim.no_anim);
            }
        }
    }

    @Override // io.bidmachine.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        OooO00o_2.OooO0oO((PlayerHost) this.OooO0o0, (Player.Listener) listener);
    }

    @Override // io.bidmachine.media3.decoder.DecoderOutputBuffer.Owner
    public final void releaseOutputBuffer(DecoderOutputBuffer decoderOutputBuffer) {
        ((BufferDecoder) this.OooO0o0).releaseOutputBuffer((BufferDecoder.OutputBuffer) decoderOutputBuffer);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        PermissionRequestTestActivity permissionRequestTestActivity = (PermissionRequestTestActivity) this.OooO0o0;
        ActivityResult activityResult = (ActivityResult) result;
        // Throws at once if the stored activity is null.
        Intrinsics.checkNotNullParameter(permissionRequestTestActivity, "this$0");
        // The event is reported only when permission is granted, but the status refresh and step 1
        // run either way.
        if (PermissionRequestTestActivity.isNotificationGranted()) {
            EventReporter.reportEvent("S_NOTI_OK");
        }
        permissionRequestTestActivity.showResultStatus();
        permissionRequestTestActivity.runStep(1, false);
    }
}
