package com.fentavel.muse.pad.bit.ui.activity.padactivity;

import com.fentavel.muse.pad.bit.ui.activity.padactivity.player.bean.NewPlayer;

/**
 * 패드(Page)가 선택되었을 때 플레이어 및 루프를 동기화하는 리스너 클래스입니다.
 */
public final class PlayerSelectListener implements PadAdapter.PageSelectListener {
    /**
     * Adapter positions are one above page indexes: position 1 selects page 0.
     */
    public final PadActivity activity;

    public PlayerSelectListener(PadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // The first exception skips the remaining steps without any log, so the background pulse may
        // not start.
        try {
            NewPlayer player = activity.padPlayer;
            if (player != null) {
                // A null player is skipped, but the pad light and background pulse are still
                // updated.
                player.playTrack(position - 1);
            }
            activity.lightEffectUtils.lightPad(position - 1);
            activity.backgroundView.start();
        } catch (Exception e) {
            // Silent fail
        }
    }
}
