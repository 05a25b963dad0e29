package com.fentavel.muse.pad.bit.ui.activity.padactivity;

import android.view.View;

/**
 * 클릭 시 특정 뷰를 숨기는 역할을 하는 리스너 클래스입니다.
 */
public final class HideOnClickListener implements View.OnClickListener {
    /**
     * Hidden on click. The clicked view itself is not changed.
     */
    public final View view;

    public HideOnClickListener(View view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        View targetView = this.view;
        int i = PadActivity.selectedPad;
        targetView.setVisibility(View.GONE);
    }
}
