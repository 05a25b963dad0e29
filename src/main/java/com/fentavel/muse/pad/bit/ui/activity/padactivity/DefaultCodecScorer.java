package com.fentavel.muse.pad.bit.ui.activity.padactivity;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;

import io.bidmachine.media3.exoplayer.mediacodec.MediaCodecInfo;
import io.bidmachine.media3.exoplayer.mediacodec.MediaCodecUtil;

/**
 * 미디어 코덱 점수를 계산하는 구현체 클래스입니다.
 */
public final class DefaultCodecScorer implements Action0, MediaCodecUtil.OooOO0_2 {
    /**
     * Both instances behave the same and differ only by identity.
     */
    public static final DefaultCodecScorer DEFAULT_INSTANCE = new DefaultCodecScorer();
    public static final DefaultCodecScorer FALLBACK_INSTANCE = new DefaultCodecScorer();

    @Override
    public void call() {
        // Action0 인터페이스 구현
        int i = PadActivity.selectedPad;
    }

    /**
     * codecInfo must be a MediaCodecInfo, otherwise ClassCastException.
     */
    @Override
    public int getScore(Object codecInfo) {
        // 코덱 정보의 점수 계산
        return MediaCodecUtil.OooO00o((MediaCodecInfo) codecInfo);
    }
}
