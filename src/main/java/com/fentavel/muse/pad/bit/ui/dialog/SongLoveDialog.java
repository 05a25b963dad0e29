package com.fentavel.muse.pad.bit.ui.dialog;

import app.dispatch.TaskRunner;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.stat.EventReporter;
import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.ui.common.BaseActivity;
import com.ironsource.sdk.mediation.R;

public class SongLoveDialog extends BaseActivity {

    /**
     * -1 means no option chosen yet. The first tap sets it to a value from 1 to 4, and that blocks
     * all later option taps.
     */
    public int selectedOption = -1;

    @Override
    public final void initData() {

    }

    @Override
    public final boolean isCreatorScreen() {
        return true;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.dialog_song_love;
    }


    @Override
    public final void onAfterInit() {
    }

    @Override
    public final void bindViews() {
        final TextView buttonComplicated = findViewById(R.id.buttonComplicated);
        final TextView buttonScrannel = findViewById(R.id.buttonScrannel);
        final TextView buttonChaotic = findViewById(R.id.buttonChaotic);
        final TextView buttonOther = findViewById(R.id.buttonOther);
        // Null when the launching Intent has no key_name extra, and then the events carry null as
        // their parameter.
        final String songName = getIntent().getStringExtra("key_name");
        buttonComplicated.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first option tap counts, so at most one event is reported and one
                // delayed task is posted per screen.
                if (selectedOption == -1) {
                    buttonComplicated.setBackgroundResource(R.drawable.bg_love_option);
                    selectedOption = 1;
                    // The 500 ms delay leaves the highlighted background visible before closing.
                    App.postDelayedUi(new com.applovin.impl.sdk.network.OooO00o_2(SongLoveDialog.this, 4), 500);
                    EventReporter.reportEventWithTwoParams("normal_page", "dislike_complicated", songName, "interaction", "click");
                }
            }
        });
        buttonScrannel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedOption == -1) {
                    buttonScrannel.setBackgroundResource(R.drawable.bg_love_option);
                    selectedOption = 2;
                    // DialogTask kind 0 finishes this activity with the slide-to-bottom exit once
                    // the delay has passed.
                    App.postDelayedUi(new DialogTask(SongLoveDialog.this, 0), 500);
                    EventReporter.reportEventWithTwoParams("normal_page", "dislike_scrannel", songName, "interaction", "click");
                }
            }
        });
        buttonChaotic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedOption == -1) {
                    buttonChaotic.setBackgroundResource(R.drawable.bg_love_option);
                    selectedOption = 3;
                    // Passes this activity and 3 to OooO0O0_2, to run after 500 ms.
                    App.postDelayedUi(new com.applovin.impl.sdk.network.OooO0O0_2(SongLoveDialog.this, 3), 500);
                    EventReporter.reportEventWithTwoParams("normal_page", "dislike_chaotic", songName, "interaction", "click");
                }
            }
        });
        buttonOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedOption == -1) {
                    buttonOther.setBackgroundResource(R.drawable.bg_love_option);
                    selectedOption = 4;
                    // Passes this activity and 2 to TaskRunner, to run after 500 ms.
                    App.postDelayedUi(new TaskRunner(SongLoveDialog.this, 2), 500);
                    EventReporter.reportEventWithTwoParams("normal_page", "dislike_other", songName, "interaction", "click");
                }
            }
        });

        final View btnClose = findViewById(R.id.btnClose);
        btnClose.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes at once, with no event and no delay, and is allowed even after an
                        // option has been chosen.
                        finish();
                        overridePendingTransition(R.anim.no_anim, R.anim.dialog_out_to_bottom);
                    }
                }
        );

        final Window window = getWindow();
        final WindowManager.LayoutParams params =
                getWindow()
                        .getAttributes();
        // Fills the screen, and the transparent background lets the layout draw its own dimmed or
        // shaped area.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    // constants
    public static final int ZERO_VALUE = 0;
}
