/*
 * Runs as a full-screen activity with a transparent window, laid out like a dialog, that offers to
 * close or keep playing. The close button finishes it with result 564 through CloseClickListener.
 * The play button is wired to the adapter package's DismissClickListener with the value 1.
 */
package com.fentavel.muse.pad.bit.ui.dialog;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.adapter.DismissClickListener;

import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.ui.common.BaseActivity;

public class GameRetainDialog extends BaseActivity {

    public static final int STATE_DEFAULT = 0;

    @Override
    public final int getLayoutRes() {
        return R.layout.dialog_game_retain;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void bindViews() {
        View ivClose = findViewById(R.id.btn_give_up_close);
        View btnPlay = findViewById(R.id.btn_keep_playing);

        ivClose.setOnClickListener(new CloseClickListener(this));
        btnPlay.setOnClickListener(new DismissClickListener(this, 1));

        // This sizing runs from bindViews, after BaseActivity.onCreate has set the content view.
        Window dialogWindow = getWindow();
        // MATCH_PARENT in both directions. The transparent background leaves only the layout's
        // own shape visible.
        int dialogWidth = WindowManager.LayoutParams.MATCH_PARENT;
        int dialogHeight = WindowManager.LayoutParams.MATCH_PARENT;
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = dialogWidth;
        params.height = dialogHeight;
        dialogWindow.setAttributes(params);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
}
