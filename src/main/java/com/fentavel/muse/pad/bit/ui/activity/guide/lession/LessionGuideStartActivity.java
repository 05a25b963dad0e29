/*
 * Entry screen of the guided lesson, offering to play the song passed in the intent or to skip to
 * the library. The animation view and the play button both call startGuide, which opens
 * LessionGuideActivity with the song and closes this screen. The library button marks the splash
 * as seen, then opens the notification permission screen, a subscription page or MainActivity,
 * depending on stored preferences and pro status. It closes this screen on every path. Analytics
 * events record the screen being shown and each choice.
 */
package com.fentavel.muse.pad.bit.ui.activity.guide.lession;

import android.content.Intent;
import android.view.View;

import app.stat.EventReporter;

import com.airbnb.lottie.LottieAnimationView;
import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.MainActivity;
import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.greendao.Song;
import com.fentavel.muse.pad.bit.statistics.utils.UserManager;
import com.fentavel.muse.pad.bit.ui.activity.permission.PermissionRequestTestActivity;
import com.fentavel.muse.pad.bit.ui.common.BaseActivity;
import com.fentavel.muse.pad.bit.utils.AdConfig2;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;
import com.fentavel.muse.pad.bit.utils.SubscriptionNavigator;
import com.fentavel.muse.pad.bit.utils.beans.StartPageStyle;

public class LessionGuideStartActivity extends BaseActivity {
    public Song song;
    public LottieAnimationView animationView;
    public static final int initialFlag = 0;
    public View playButton;
    public View libraryButton;

    @Override
    public final int getLayoutRes() {
        return R.layout.activity_lession_guide_start;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void bindViews() {
        EventReporter.reportEventWithTwoParams("normal_page", "guide_page_choice", "page", "interaction", "display");
        EventReporter.reportEvent("S_SONG_SHOW");

        // Null when the intent has no key_song; startGuide then does nothing, so both play taps
        // are ignored.
        song = (Song) this.getIntent().getSerializableExtra("key_song");
        animationView = (LottieAnimationView)findViewById(R.id.animation_view);
        animationView.playAnimation();

        libraryButton = findViewById(R.id.backHome);
        playButton = findViewById(R.id.play_button);

        animationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventReporter.reportEventWithTwoParams("normal_page", "guide_page_choice", "play", "interaction", "click");
                startGuide(LessionGuideStartActivity.this);
            }
        });

        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventReporter.reportEventWithTwoParams("normal_page", "guide_page_choice", "play", "interaction", "click");
                startGuide(LessionGuideStartActivity.this);
            }
        });

        libraryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventReporter.reportEventWithTwoParams("normal_page", "guide_page_choice", "music_library", "interaction", "click");
                EventReporter.reportEvent("S_SONG_LIBRARY");

                SharedPrefs.getInstance().putBoolean("key_app_splash", true);

                // A value of -1 means the setting isn't stored yet. App.uploadStatsOnce is called
                // and the value is read again, and a value still at -1 counts as not 0 in the
                // check below.
                int mode = SharedPrefs.getInstance().getInt("KEY_PERMISSION_GUIDE_PLAN_51", -1);
                if (mode == -1) {
                    App.uploadStatsOnce();
                    mode = SharedPrefs.getInstance().getInt("KEY_PERMISSION_GUIDE_PLAN_51", -1);
                }
                // The permission screen opens only when mode isn't 0, notifications aren't granted
                // and App.isFeatureEnabled(0) holds; otherwise the subscription checks decide.
                if (mode != 0 && !PermissionRequestTestActivity.isNotificationGranted() && App.isFeatureEnabled(0)) {
                    PermissionRequestTestActivity.start(LessionGuideStartActivity.this,true);
                }else {
                    // Pro users flagged set_sub_user and non-pro users flagged set_sub_user_nature
                    // get the same subscription page; everyone else goes to MainActivity.
                    if(UserManager.getInstance().isProUser() && SharedPrefs.getInstance().getBoolean("set_sub_user", false)){
                        SubscriptionNavigator.openSubscribePage(LessionGuideStartActivity.this, true, "S_START_SUB", "start_page_pro", StartPageStyle.PAGE_STYLE_START);
                    } else if(SharedPrefs.getInstance().getBoolean("set_sub_user_nature", false) && !UserManager.getInstance().isProUser()){
                        SubscriptionNavigator.openSubscribePage(LessionGuideStartActivity.this, true, "S_START_SUB", "start_page_pro", StartPageStyle.PAGE_STYLE_START);
                    } else {
                        AdConfig2.configValues.split(",");
                        Intent intent = new Intent();
                        intent.setClass(LessionGuideStartActivity.this, MainActivity.class);
                        LessionGuideStartActivity.this.startActivity(intent);
                    }

                }
                // Runs after whichever screen was started, so the transition and finish apply on
                // every path.
                LessionGuideStartActivity.this.overridePendingTransition(R.anim.lesson_start_in, R.anim.lesson_start_out);
                LessionGuideStartActivity.this.finish();
            }
        });
    }

    /**
     * Passes the song with key_isreplay set to true and closes the start screen right after
     * launching. The click event is reported only when a song exists.
     */
    public static void startGuide(LessionGuideStartActivity context) {
        if (context.song != null) {
            Intent intent = new Intent(context, LessionGuideActivity.class);
            intent.putExtra("key_isreplay", true);
            intent.putExtra("key_song", context.song);

            context.startActivityForResult(intent, 8737);
            context.overridePendingTransition(R.anim.lesson_start_in, R.anim.lesson_start_out);
            context.finish();

            EventReporter.reportEvent("S_SONG_CLICK");
        }
    }
}
