/*
 * Presents the activity_my_records_more layout as a bottom-anchored panel, full width and two
 * thirds of App.screenHeight tall; initData does nothing.
 */
package com.fentavel.muse.pad.bit.ui.activity.myrecordsmoreactivity;

import android.view.Gravity;
import android.view.ViewGroup;

import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.ui.common.BaseActivity;

public class MyRecordsMoreActivity extends BaseActivity {
    @Override
    public void bindViews() {
        // Multiplying before dividing keeps integer precision: a screenHeight of 1920 gives 3840 /
        // 3 = 1280.
        int height = App.screenHeight * 2 / 3;
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_my_records_more;
    }

    @Override
    public void initData() {

    }
}
