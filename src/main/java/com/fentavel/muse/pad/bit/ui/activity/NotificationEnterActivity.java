/*
 * Routes a tap on a notification. It reads an int page code from the key_page extra, closes
 * itself, and then acts on the code: 1 opens the subscription page, 2 brings MainActivity forward
 * with a song and also tells an open MainActivity about it, and 256 brings MainActivity forward
 * and opens a festival. Each branch reports an analytics event. Any other code, including the
 * default 0 when the extra is missing, only finishes.
 */
package com.fentavel.muse.pad.bit.ui.activity;

import android.content.Intent;

import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.MainActivity;
import com.fentavel.muse.pad.bit.events.MainSongEvent;
import com.fentavel.muse.pad.bit.greendao.Song;
import com.fentavel.muse.pad.bit.ui.common.BaseActivity;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;
import com.fentavel.muse.pad.bit.utils.SubscriptionNavigator;
import com.fentavel.muse.pad.bit.utils.beans.StartPageStyle;
import com.github.dranorix.beans.ResponseFestival;

import app.stat.EventReporter;

import app.festival.FestivalHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * 点击通知的入口Activity，按 key_page 跳转对应的页面
 */

public class NotificationEnterActivity extends BaseActivity {

    /**
     * Page code taken from key_page; it is kept on the instance but read only inside initData.
     */
    public int page;

    @Override
    public final int getLayoutRes() {
        // No layout resource: the activity finishes from initData without drawing any screen of
        // its own.
        return 0;
    }

    @Override
    public final void bindViews() {
    }

    @Override
    public final void initData() {
        Intent intent = getIntent();
        page = intent.getIntExtra("key_page", 0);
        // Built before the switch so cases 2 and 256 share it; its context is the application
        // instance, not this activity.
        Intent launchIntent = new Intent(App.instance, MainActivity.class);
        // finish() only schedules the close, so the switch below still runs and may start
        // activities from this instance.
        finish();
        switch (page) {
            case 1:
                EventReporter.reportEventWithTwoParams("normal_page",
                        "notification_display", "notification", "interaction", "click");
                SubscriptionNavigator.openSubscribePage(this, true,
                        "notification_sub", "setting_sub_pro", StartPageStyle.PAGE_STYLE_NOTIFICATION);
                break;
            case 2:
                // 点击推荐歌曲新通知进入；
                Song song = (Song) getIntent().getSerializableExtra("key_song");
                // Levels 0 and 4 report the same bassloss_user event. This level-0 check is a
                // separate if, outside the else chain below, and levels 1 and 2 also store a
                // one-time click flag in SharedPrefs.
                if (App.instance.getUserLevel() == 0) {
                    EventReporter.reportEventWithTwoParams(
                            "normal_page", "bassloss_user", "notification_click",
                            "interaction", "click");
                }
                if (App.instance.getUserLevel() == 1) {
                    SharedPrefs.getInstance().putBoolean("key_has_two_click_push", true);
                    EventReporter.reportEventWithTwoParams(
                            "normal_page", "primary_user", "notification_click",
                            "interaction", "click");
                } else if (App.instance.getUserLevel() == 2) {
                    SharedPrefs.getInstance().putBoolean("key_has_three_click_push", true);
                    EventReporter.reportEventWithTwoParams(
                            "normal_page", "multi_user", "notification_click",
                            "interaction", "click");
                } else if (App.instance.getUserLevel() == 3) {
                    EventReporter.reportEventWithTwoParams(
                            "normal_page", "advance_user", "notification_click",
                            "interaction", "click");
                } else if (App.instance.getUserLevel() == 4) {
                    EventReporter.reportEventWithTwoParams(
                            "normal_page", "bassloss_user", "notification_click",
                            "interaction", "click");
                }
                launchIntent.putExtra("key_song", song);
                // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity at the top instead of
                // stacking a new one, so that instance receives the song through onNewIntent.
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(launchIntent);
                // When MainActivity already exists, the song is also posted on the EventBus; it is
                // passed as is, so it is null if the key_song extra was absent.
                if (MainActivity.instance != null) {
                    EventBus.getDefault().post(new MainSongEvent(song));
                }
                break;
            case 256:
                //打开节日
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(launchIntent);
                ResponseFestival festival = (ResponseFestival) intent.getSerializableExtra("key_festival");
                // Without a festival extra, MainActivity is still opened, but nothing is reported
                // and no festival is opened on top.
                if (festival != null) {
                    EventReporter.reportEventWithTwoParams("subscribe_page", "festival", "notice-" + festival.getFestivalName(), "interaction", "click");
                    FestivalHelper.openFestival(this, festival);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

}
