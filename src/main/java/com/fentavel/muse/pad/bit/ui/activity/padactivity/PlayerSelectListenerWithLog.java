/*
 * On page selection, plays the track and lights the pad at index position - 1, so position 1 maps
 * to index 0, and then starts the background view. A null player skips only playback. Any
 * exception stops the remaining steps and its stack trace is printed.
 */
package com.fentavel.muse.pad.bit.ui.activity.padactivity;

import com.fentavel.muse.pad.bit.ui.activity.padactivity.player.bean.NewPlayer;

/**
 * 패드 선택 시 플레이어와 컨트롤러를 동기화하며 로그를 기록하는 리스너 클래스입니다.
 */
public final class PlayerSelectListenerWithLog implements PadAdapter.PageSelectListener {
    public final PadActivity activity;

    public PlayerSelectListenerWithLog(PadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        try {
            NewPlayer player = activity.padPlayer;
            if (player != null) {
                player.playTrack(position - 1);
            }
            activity.lightEffectUtils.lightPad(position - 1);
            activity.backgroundView.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
