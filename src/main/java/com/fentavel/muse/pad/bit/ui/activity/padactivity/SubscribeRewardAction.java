/*
 * For a PadActivity owner, call() reacts only when the subscription status is 3. It then reports
 * payment events, shows a success toast, records at most one song show per activity, and either
 * hides the lock overlay or closes the screen. a wraps its owner in a new SongClickHandler and
 * passes that to its argument. invoke passes the owner as a VideoSize to a static helper, so each
 * method needs a different owner type.
 */
package com.fentavel.muse.pad.bit.ui.activity.padactivity;

import android.view.View;
import android.widget.Toast;

import com.fentavel.muse.pad.bit.MainActivity;
import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.utils.DatabaseLogUtils;
import com.fentavel.muse.pad.bit.utils.ProfilePrefs;
import com.ironsource.sdk.controller.v;
import com.ironsource.t5;
import com.ironsource.y2;

import app.stat.EventReporter;

import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.VideoSize;
import io.bidmachine.media3.common.util.ListenerSet;

/**
 * 구독 및 보상과 관련된 이벤트를 처리하는 클래스입니다.
 */
public final class SubscribeRewardAction implements Action0, y2.d, ListenerSet.Event {
    public final Object owner;

    public SubscribeRewardAction(Object owner) {
        this.owner = owner;
    }

    @Override
    public void call() {
        // 구독 결제 완료 시 통계 기록 및 화면 상태 갱신
        PadActivity activity = (PadActivity) owner;
        int i = PadActivity.selectedPad;
        if (ProfilePrefs.getInstance().getSubStatus().longValue() == 3) {
            // The format produces "S_REWARD_SUB_PAYOK", which is sent before "S_SUB_PAYOK".
            EventReporter.reportEvent(String.format("%s%s", "S_REWARD_SUB", "_PAYOK"));
            EventReporter.reportEvent("S_SUB_PAYOK");
            Toast.makeText(activity, activity.getResources().getString(R.string.server_submit_recipe_success_tips), Toast.LENGTH_SHORT).show();
            
            // vipReported limits the song-show record to once per activity.
            if (activity.currentSong != null && !activity.vipReported) {
                DatabaseLogUtils.recordSongShow(activity.currentSong.getSongName(), activity.pageKey, activity.currentSong.getCategory(), false, false, false, false, true, false, false);
                activity.vipReported = true;
            }
            
            // If a lock overlay exists, it is hidden, song usage is recorded, and MainActivity
            // shows the bottom player, but only when its instance is set. Without an overlay, the
            // activity finishes instead.
            if (activity.lockOverlay != null) { 
                activity.lockOverlay.setVisibility(View.GONE); 
                activity.recordSongUsage(); 
                if (MainActivity.instance != null) { 
                    MainActivity.instance.showBottomPlayer(activity.currentSong); 
                } 
            } else { 
                activity.finish(); 
            }
        }
    }

    @Override
    public void a(t5 t5) {
        // 광고 로드 콜백 등록
        v controller = (v) this.owner;
        t5.a(new SongClickHandler(controller));
    }

    @Override
    public void invoke(Object p) {
        // VideoSize 변경을 플레이어 리스너에 전달
        io.bidmachine.media3.exoplayer.OooO00o_2.OooO0OO_2.OooO0Oo((VideoSize) owner, (Player.Listener) p);
    }
}
