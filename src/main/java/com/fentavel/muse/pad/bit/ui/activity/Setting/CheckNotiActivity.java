/*
 * Settings screen with three permission switches and a list of recently added songs. The switches
 * cover posting notifications, full-screen intents and notification listener access. bindViews
 * first finds the views. It then reads the saved "id,time;" entries, keeps the recent and unique
 * ones still in the song database, writes the pruned list back, and shows either the adapter or an
 * empty view. Each switch row is shown only while its permission is missing, and turning it on
 * opens the matching settings screen. returnState records which screen the user was sent to (2, 3
 * or 4), so that onResume can report a success event once and then reset it to 1. onPause stops
 * any song preview.
 */
package com.fentavel.muse.pad.bit.ui.activity.Setting;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.profileinstaller.OooOO0O_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.oO000o00;
import com.applovin.impl.sdk.ad.o00oO0o;
import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.greendao.Song;
import com.fentavel.muse.pad.bit.greendao.SongDao;
import com.fentavel.muse.pad.bit.ui.activity.alarm.FSIContracts;
import com.fentavel.muse.pad.bit.ui.common.BaseActivity;
import com.fentavel.muse.pad.bit.utils.FullScreenIntentUtils;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;

import app.database.GreenDaoManager;
import app.stat.EventReporter;
import org.greenrobot.greendao.query.QueryBuilder;

import io.bidmachine.R;

import java.util.ArrayList;
import java.util.List;

public class CheckNotiActivity extends BaseActivity {
    public static final int NO_RESULT = 0;
    public LinearLayout contentLayout;
    public View contentAnchor;
    public View emptyView;
    public RecyclerView songList;
    public SwitchCompat notificationSwitch;
    public SwitchCompat listenerSwitch;
    public View fullIntentRow;
    public SwitchCompat fullIntentSwitch;
    public View notificationRow;
    public View listenerRow;
    public AddSongAdapter songAdapter;
    /**
     * 1 is the resting value. The switch listeners set 2 for notification settings, 3 for listener
     * settings and 4 for the full-screen intent request.
     */
    public int returnState = 1;
    public View topView;
    /**
     * Registered as a field initializer because an activity result launcher must be registered
     * before the activity reaches the started state.
     */
    public ActivityResultLauncher<Void> fullIntentLauncher = registerForActivityResult(new FSIContracts(), new o00oO0o(this, 2));
    /**
     * -1 means the cutout inset has not been read yet. bindViews and onAttachedToWindow each apply
     * it to topView if it is already known, which covers either order of the two calls.
     */
    public int safeInsetTop = -1;

    /**
     * Does nothing until all six row and switch views are bound. Each call resets every visible
     * switch to unchecked and attaches a fresh listener.
     */
    public final void updateSwitches(int state) {
        if (this.notificationRow != null && this.listenerRow != null && this.notificationSwitch != null && this.listenerSwitch != null && this.fullIntentRow != null && this.fullIntentSwitch != null) {
            // Below API 33, POST_NOTIFICATIONS is not a runtime permission, so the row is hidden
            // there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                    this.notificationRow.setVisibility(View.VISIBLE);
                    // A listener attached by an earlier call may still be present when this runs.
                    // It receives isChecked false, and its isChecked guard makes the reset do
                    // nothing.
                    this.notificationSwitch.setChecked(false);
                    this.notificationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                            if (isChecked) {
                                EventReporter.reportEvent("S_MESSAGE_CLICK");

                                // First tries the app's notification settings page with package
                                // and channel extras. If starting it throws, for example because
                                // no activity handles that action, it falls back to the app
                                // details page. Both paths set returnState to 2.
                                try {
                                    Intent intent = new Intent();
                                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                                    intent.putExtra("android.provider.extra.APP_PACKAGE", CheckNotiActivity.this.getPackageName());
                                    intent.putExtra("android.provider.extra.CHANNEL_ID", "com.fentavel.muse.pad.bit");
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    CheckNotiActivity.this.startActivity(intent);
                                    CheckNotiActivity.this.returnState = 2;
                                } catch (Exception e) {
                                    Intent fallbackIntent = new Intent();
                                    fallbackIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                    fallbackIntent.setData(Uri.fromParts("package", CheckNotiActivity.this.getPackageName(), (String)null));
                                    fallbackIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    CheckNotiActivity.this.startActivity(fallbackIntent);
                                    CheckNotiActivity.this.returnState = 2;
                                }

                            }
                        }
                    });
                } else {
                    this.notificationRow.setVisibility(View.GONE);
                    // A value of 2 means the user went to settings from this screen and the
                    // permission is now granted, so success is reported. onResume then resets the
                    // value to 1, so the event fires once per trip.
                    if (this.returnState == 2) {
                        EventReporter.reportEvent("S_MESSAGE_OK");
                    }
                }
            } else {
                this.notificationRow.setVisibility(View.GONE);
                if (this.returnState == 2) {
                    EventReporter.reportEvent("S_MESSAGE_OK");
                }
            }

            // The row hides itself once full-screen intents are allowed. A returnState of 4 marks
            // a return from the request launched below.
            if (FullScreenIntentUtils.canUseFullScreenIntent(this)) {
                this.fullIntentRow.setVisibility(View.GONE);
                if (this.returnState == 4) {
                    EventReporter.reportEvent("s_full_intent_ok");
                }
            } else {
                this.fullIntentRow.setVisibility(View.VISIBLE);
                this.fullIntentSwitch.setChecked(false);
                this.fullIntentSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                        if (isChecked) {
                            EventReporter.reportEvent("s_full_intent_click");
                            // The contract takes no input, so the launch argument is null.
                            // returnState is set to 4 after launching, so the next onResume can
                            // detect the outcome.
                            CheckNotiActivity.this.fullIntentLauncher.launch(null);
                            CheckNotiActivity.this.overridePendingTransition(R.anim.no_anim, R.anim.no_anim);
                            CheckNotiActivity.this.returnState = 4;
                            App.postDelayedUi(new androidx.profileinstaller.OooOO0_2(CheckNotiActivity.this, 3), 1000L);
                        }
                    }
                });
            }

            // Listener access counts as granted only when this app's package is among the enabled
            // listener packages.
            if (!NotificationManagerCompat.getEnabledListenerPackages(this).contains(this.getPackageName())) {
                this.listenerRow.setVisibility(View.VISIBLE);
                this.listenerSwitch.setChecked(false);
                this.listenerSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                        if (isChecked) {
                            EventReporter.reportEvent("S_APPLICATION_CLICK");
                            CheckNotiActivity.this.startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
                            CheckNotiActivity.this.overridePendingTransition(R.anim.no_anim, R.anim.no_anim);
                            CheckNotiActivity.this.returnState = 3;
                            App.postDelayedUi(new oO000o00(CheckNotiActivity.this, 1), 500L);
                        }
                    }
                });
            } else {
                this.listenerRow.setVisibility(View.GONE);
                // Both callers pass returnState, so 3 here means the user came back from the
                // listener settings page.
                if (state == 3) {
                    EventReporter.reportEvent("S_APPLICATION_OK");
                }
            }

        }
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.activity_noti_check;
    }

    @Override
    public final void onAfterInit() {

    }

    @Override
    public final void bindViews() {
        this.contentLayout = this.findViewById(R.id.content_layout);
        this.contentAnchor = this.findViewById(R.id.content_anchor);
        this.emptyView = this.findViewById(R.id.view_empty);
        this.notificationSwitch = this.findViewById(R.id.switch_notification);
        this.listenerSwitch = this.findViewById(R.id.switch_noti_listener);
        this.notificationRow = this.findViewById(R.id.switch_notification_view);
        this.listenerRow = this.findViewById(R.id.switch_noti_listener_view);
        this.fullIntentRow = this.findViewById(R.id.switch_full_view);
        this.fullIntentSwitch = this.findViewById(R.id.switch_full_intent);
        this.songList = this.findViewById(R.id.rv_list);
        this.songList.setFocusable(false);
        this.topView = this.findViewById(R.id.top);
        this.findViewById(R.id.iv_back).setOnClickListener(new ActionClickListener(this, 0));
        View top = this.topView;
        // Applies the inset here if onAttachedToWindow already measured it. Otherwise
        // onAttachedToWindow applies it later.
        if (this.safeInsetTop != -1 && top != null) {
            ViewGroup.LayoutParams layoutParams = top.getLayoutParams();
            layoutParams.height = this.safeInsetTop;
            top.setLayoutParams(layoutParams);
        }

        if (this.songList != null && this.emptyView != null) {
            try {
                StringBuilder builder = new StringBuilder();
                // Example value "42,1000;7,2000;". It splits into the entries "42,1000" and
                // "7,2000", and the first gives songId 42 and addedAt 1000.
                String saved = SharedPrefs.getInstance().getString("key_new_song_list", "");
                // A missing or empty list shows the empty view and leaves the stored value
                // untouched.
                if (TextUtils.isEmpty(saved)) {
                    this.songList.setVisibility(View.GONE);
                    this.emptyView.setVisibility(View.VISIBLE);
                } else {
                    String[] entries = saved.split(";");
                    ArrayList songs = new ArrayList();
                    ArrayList seenIds = new ArrayList();
                    int count = entries.length;

                    for(int index = 0; index < count; ++index) {
                        String entry = entries[index];
                        if (!TextUtils.isEmpty(entry)) {
                            String[] parts = entry.split(",");
                            // A malformed entry, such as one without a comma or with a non-numeric
                            // part, throws. The catch below then shows the empty view, and the
                            // pref is not rewritten.
                            long songId = Long.parseLong(parts[0]);
                            long addedAt = Long.parseLong(parts[1]);
                            // only songs added within the last seven days are kept
                            if (System.currentTimeMillis() - addedAt < 604800000L && !seenIds.contains(songId)) {
                                // The id is marked seen before the database lookup, so a later
                                // duplicate "42,..." entry is skipped even when the first lookup
                                // found nothing.
                                seenIds.add(songId);
                                QueryBuilder<Song> queryBuilder = GreenDaoManager.getInstance().getSongDao().queryBuilder();
                                queryBuilder.where(SongDao.Properties.SongId.eq(songId));
                                List<Song> found = queryBuilder.list();
                                if (found != null && !found.isEmpty()) {
                                    songs.addAll(found);
                                    // Only entries that are recent, not duplicated and still
                                    // present in the database are re-appended, so this rewrite
                                    // prunes the stored list.
                                    builder.append(songId);
                                    builder.append(",");
                                    builder.append(addedAt);
                                    builder.append(";");
                                }
                            }
                        }
                    }

                    // Written even when nothing survived, which stores an empty string.
                    SharedPrefs.getInstance().putString("key_new_song_list", builder.toString());
                    if (songs.isEmpty()) {
                        this.songList.setVisibility(View.GONE);
                        this.emptyView.setVisibility(View.VISIBLE);
                    } else {
                        this.songList.setVisibility(View.VISIBLE);
                        this.emptyView.setVisibility(View.GONE);
                        this.songList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                        this.songAdapter = new AddSongAdapter(this, songs);
                        this.songList.setAdapter(this.songAdapter);
                        // With no item animator, the notifyItemChanged call from stopPlayback
                        // redraws the row without RecyclerView's default change animation.
                        this.songList.setItemAnimator(null);
                    }
                }
            } catch (Exception e) {
                this.songList.setVisibility(View.GONE);
                this.emptyView.setVisibility(View.VISIBLE);
            }
        }

        if (this.contentLayout != null && this.contentAnchor != null) {
            View empty = this.emptyView;
            if (empty != null && empty.getVisibility() != View.GONE) {
                try {
                    // Queued on the anchor view rather than run inline, and only while the empty
                    // view is showing.
                    this.contentAnchor.post(new OooOO0O_2(this, 3));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Sets the initial switch rows. returnState is still 1 here unless a listener has already
        // changed it.
        this.updateSwitches(this.returnState);
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void hideSystemUi() {
        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Fullscreen and layout-fullscreen flags let content draw under the status bar area. This
        // is why topView is sized to the cutout's safe inset.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN);

        WindowManager.LayoutParams params = window.getAttributes();

        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }


    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Measured only once. Root insets or the cutout can be null, for example on a display
        // without a cutout, and then safeInsetTop stays -1.
        if (this.safeInsetTop == -1) {
            try {
                WindowInsets rootWindowInsets = getWindow().getDecorView().getRootWindowInsets();
                if (rootWindowInsets != null) {
                    DisplayCutout displayCutout = rootWindowInsets.getDisplayCutout();
                    if (displayCutout != null) {
                        this.safeInsetTop = displayCutout.getSafeInsetTop();
                        View top = this.topView;
                        if (this.safeInsetTop != -1 && top != null) {
                            ViewGroup.LayoutParams layoutParams = top.getLayoutParams();
                            layoutParams.height = this.safeInsetTop;
                            top.setLayoutParams(layoutParams);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public final void onPause() {
        super.onPause();
        AddSongAdapter adapter = this.songAdapter;
        if (adapter != null) {
            // Releases the preview player when the screen loses focus, which includes the trips to
            // system settings started by the switches.
            adapter.stopPlayback();
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-checks every permission on return from settings and may report a success event.
        // Resetting afterwards keeps a later resume from reporting it again.
        this.updateSwitches(this.returnState);
        this.returnState = 1;
    }
}
