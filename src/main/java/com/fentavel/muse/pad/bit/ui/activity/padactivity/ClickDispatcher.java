package com.fentavel.muse.pad.bit.ui.activity.padactivity;

import android.view.View;

import com.fentavel.muse.pad.bit.view.gameLesson.PadItem;

/**
 * 여러 클릭 동작을 type 값에 따라 나누어 처리하는 디스패처 클래스입니다.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * With type 0, target must be a PadActivity and extra a View. Any other type needs a PadItem
     * and its OnPadClickListener. Wrong types throw ClassCastException only when clicked.
     */
    public final int type;
    public final Object target;
    public final Object extra;

    public ClickDispatcher(Object target, Object extra, int type) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                // 녹음 버튼을 누른 뒤 전달된 뷰도 클릭
                PadActivity act = (PadActivity) target;
                // The record button is clicked before the extra view.
                act.recordButton.performClick();
                View notVip = (View) extra;
                notVip.performClick();
                break;
            default:
                // 패드 아이템 클릭 처리를 PadItem 에 위임
                PadItem.OnPadClickListener listener = (PadItem.OnPadClickListener) extra;
                PadItem.invokeInitClick((com.fentavel.muse.pad.bit.view.gameLesson.PadItem) target, listener, v);
                break;
        }
    }
}
