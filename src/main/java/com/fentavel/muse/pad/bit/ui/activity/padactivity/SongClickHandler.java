/*
 * Serves four callbacks, and each one casts the single owner to a different type, so an instance
 * works only for the callback its owner suits. call() opens a song from a SongBookFragment, with
 * or without a full-screen ad. fetchBitmap supplies Lottie images for a PadActivity from the skin
 * or from bundled assets. a forwards a payload through the owner's Oooo0oO field, and invoke
 * passes the owner list and a listener to a static helper.
 */
package com.fentavel.muse.pad.bit.ui.activity.padactivity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieImageAsset;
import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.greendao.Song;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action2;
import com.fentavel.muse.pad.bit.ui.fragment.songbook.SongBookFragment;
import com.fentavel.muse.pad.bit.ui.fragment.songbook.SongOpenAction;
import com.ironsource.q5;
import com.ironsource.sdk.controller.v;
import com.ironsource.sdk.utils.Logger;
import com.ironsource.u5;

import app.ads.callbacks.AdDisplayUtils;
import app.ads.state.InterstitialState;
import app.skin.SkinManager;

import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.util.ListenerSet;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * 곡 선택, Lottie 이미지 로딩, 광고 로드 등의 콜백을 처리하는 복합 클래스입니다.
 */
public final class SongClickHandler implements ImageAssetDelegate, Action2, u5, ListenerSet.Event {
    public final Object owner;

    public SongClickHandler(Object owner) {
        this.owner = owner;
    }

    @Override
    public void call(Object o, Object o2) {
        // 잠기지 않은 곡은 전면 광고 후 열고, 잠긴 곡은 바로 PadActivity 로 연다
        SongBookFragment fragment = (SongBookFragment) owner;
        Song song = (Song) o;
        String name = (String) o2;
        
        // In mode 0 a song is locked unless isInnerUnlock is set. In mode 1 it is locked unless
        // the AB variant is three, getIsFree is 2, or it is a reward song. For example, mode 1,
        // variant not three, isFree 1 and no reward gives locked. In any other mode nothing is
        // locked.
        boolean locked = (App.instance.getMode() == 0 && !song.isInnerUnlock()) || 
                         (App.instance.getMode() == 1 && !App.isAbVariantThree() && song.getIsFree() != 2 && !song.getIsReward());

        if (!locked) {
            // The fragment creates the ad state once and reconfigures it on each click with the
            // song and name to open.
            if (fragment.fullAdState == null) {
                fragment.fullAdState = new InterstitialState();
            }
            fragment.fullAdState.configure("music_full", false, new SongOpenAction(fragment, song, name));
            AdDisplayUtils.showFullAd(fragment.getActivity(), fragment.fullAdState);
        } else {
            PadActivity.runOnUiWithSong(fragment.getActivity(), song, name);
            if (fragment.getActivity() != null) {
                fragment.getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
            }
        }
    }

    @Override
    public Bitmap fetchBitmap(LottieImageAsset lottieImageAsset) {
        // 스킨 리소스를 먼저 찾고, 없으면 assets 이미지를 사용
        PadActivity activity = (PadActivity) owner;
        int i = PadActivity.selectedPad;
        
        String id = lottieImageAsset.getId();
        // The skin lookup uses "sub/" plus the asset id and ".png". Any bytes found there win and
        // are decoded without touching assets.
        byte[] bitmapBytes = SkinManager.getInstance().getRawBytes("sub/" + id, ".png");
        if (bitmapBytes != null) {
            return BitmapFactory.decodeStream(new ByteArrayInputStream(bitmapBytes));
        }
        
        Bitmap decodedBitmap = null;
        try {
            // As a fallback, every "image" in the id becomes "img", so "image_3" loads
            // btnToSub/images/img_3.png. An IOException is printed and null is returned.
            String modifiedId = id.replace("image", "img");
            try (InputStream in = activity.getResources().getAssets().open("btnToSub/images/" + modifiedId + ".png")) {
                decodedBitmap = BitmapFactory.decodeStream(in);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return decodedBitmap;
    }

    @Override
    public void a(q5 payload) {
        // 광고 로드 처리를 컨트롤러에 전달
        v controller = (v) owner;
        // A failure in the forward is logged under the owner's OooO0oO tag and is not rethrown.
        try {
            controller.Oooo0oO.a(payload);
        } catch (Exception e) {
            Logger.e(controller.OooO0oO, "handleLoadAd: " + e);
        }
    }

    @Override
    public void invoke(Object p) {
        // ListenerSet 이벤트를 플레이어 리스너에 전달 (Media3 쪽)
        io.bidmachine.media3.exoplayer.OooO00o_2.OooO0OO_2.OooO0o0((List) owner, (Player.Listener) p);
    }
}
