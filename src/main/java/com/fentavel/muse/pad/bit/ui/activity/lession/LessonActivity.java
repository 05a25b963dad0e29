package com.fentavel.muse.pad.bit.ui.activity.lession;

import com.fentavel.muse.pad.bit.ui.common.BaseActivity;

import java.util.HashMap;

/**
 * 练习页面
 */
public class LessonActivity extends BaseActivity  {

    public LessonActivity() {
        new HashMap<>();
    }

    /**
     * This is an empty screen: the layout id is 0, and initData and bindViews do nothing.
     */
    @Override
    public int getLayoutRes() {
        return 0;
    }

    @Override
    public void initData() {

    }

    @Override
    public void bindViews() {

    }
}
