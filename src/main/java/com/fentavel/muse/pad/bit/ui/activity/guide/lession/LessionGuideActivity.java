/*
 * Runs a guided drum-pad lesson. It loads a pad sequence from a raw JSON resource and loads 24 pad
 * samples from app files. The samples play on two pager pages: A takes the first 12 colors and B
 * the next 12. bindViews binds views, builds the Lession and wires the listen, play, switch,
 * finish and close buttons; initData, which reads those views, creates both page items, their
 * callbacks and the pager adapter. Listening plays the lesson demo, play then hands the pads to
 * the user, and page callbacks drive the progress bar, the start timestamp and a delayed finish
 * dialog whose close action calls openNextPage.
 */
package com.fentavel.muse.pad.bit.ui.activity.guide.lession;

import app.adapter.SharedCallbacks;
import app.stat.EventReporter;
import tooltip.TooltipConfig;

import android.content.Intent;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.SoundPool;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.MainActivity;
import com.fentavel.muse.pad.bit.greendao.Lession;
import com.fentavel.muse.pad.bit.greendao.Pad;
import com.fentavel.muse.pad.bit.greendao.Song;
import com.fentavel.muse.pad.bit.statistics.utils.UserManager;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action2;
import com.fentavel.muse.pad.bit.ui.activity.guide.lession.pad.PageAPadItem;
import com.fentavel.muse.pad.bit.ui.activity.guide.lession.pad.PageBPadItem;
import com.fentavel.muse.pad.bit.ui.activity.permission.PermissionRequestTestActivity;
import com.fentavel.muse.pad.bit.ui.common.BaseActivity;
import com.fentavel.muse.pad.bit.utils.ResourceUtils;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;
import com.fentavel.muse.pad.bit.utils.SubscriptionNavigator;
import com.fentavel.muse.pad.bit.utils.ViewPagerScroller;
import com.fentavel.muse.pad.bit.utils.beans.StartPageStyle;
import com.fentavel.muse.pad.bit.view.NoScrollViewPager;
import com.fentavel.muse.pad.bit.view.SwitchView;
import com.fentavel.muse.pad.bit.view.ZzHorizontalProgressBar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ironsource.sdk.mediation.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import tourguide.tourguide.Overlay;
import tourguide.tourguide.TourGuide;

public class LessionGuideActivity extends BaseActivity {

    public static final int NO_RESULT = 0;

    /**
     * Replaces any existing tour guide: OooO00o is called on the previous one and the field is
     * cleared before a new TourGuide is built. The new guide gets a rectangle overlay and a
     * bottom-gravity, shadowless tooltip inflated from layout_listen_btn_guide, then OooO0Oo is
     * called with the target view. bindViews calls this with the listen button; the listen click
     * and onDestroy clear the same field again.
     */
    public void listenHint(View view) {
        TourGuide previousGuide = this.tourGuide;
        if (previousGuide != null) {
            previousGuide.OooO00o();
            this.tourGuide = null;
        }
        this.tourGuide = new TourGuide(this);
        Overlay overlay = new Overlay();
        overlay.OooO00o(Overlay.Style.RECTANGLE);
        overlay.OooO0o0 = true;
        overlay.OooO00o = false;
        TooltipConfig tooltipConfig = new TooltipConfig();
        tooltipConfig.gravity = Gravity.BOTTOM;
        tooltipConfig.shadow = false;
        LayoutInflater from = LayoutInflater.from(this);
        tooltipConfig.setCustomView((LinearLayout) from.inflate(R.layout.layout_listen_btn_guide, null));
        tourGuide.OooO0o0 = tooltipConfig;
        tourGuide.OooO0o = overlay;
        tourGuide.OooO0Oo(view);
    }

    /**
     * Result 8739 is set only after a finish callback has set lessionFinished. The close button
     * also routes through here, so the same result and exit animation apply; the animation is
     * applied after the default back handling.
     */
    @Override
    public final void onBackPressed() {
        if (this.lessionFinished) {
            setResult(8739);
        }
        super.onBackPressed();
        overridePendingTransition(R.anim.appear_from_top, R.anim.disappear_to_bottom);
    }

    /**
     * Performs a click on the play button, then shows the hint on whichever page is current: page
     * 0 uses padAItem, page 1 padBItem. Both listen-finish callbacks call this while the
     * is_freshman_in_tutorial_guide preference reads true.
     */
    public void playHint(View view) {
        this.playButton.performClick();
        if (viewPager.getCurrentItem() == 0) {
            padAItem.HintShow();
        } else if (viewPager.getCurrentItem() == 1) {
            padBItem.HintShow(false, SharedCallbacks.callAction);
        }
    }

    /**
     * Stamped when a page reports index 1 with init true; the finish callbacks subtract it from
     * the current time to get the elapsed value shown in the dialog.
     */
    public long startTime;
    public NoScrollViewPager viewPager;
    public ZzHorizontalProgressBar progressBar;
    public SwitchView switchView;
    public View finishButton;
    public View closeButton;
    public View listenButton;
    public View nextButton;
    public View playButton;
    /**
     * Holds the 24 pad samples loaded in initData and plays up to 12 streams at once; the values
     * in soundIds are ids from this pool.
     */
    public SoundPool soundPool;
    public PageAPadItem padAItem;
    public PageBPadItem padBItem;

    /**
     * Holds the two page items, A then B, added in initData before the adapter is set; adapter
     * positions index straight into this list.
     */
    public final ArrayList<View> pageViews = new ArrayList();

    /**
     * Serves prebuilt page views: instantiateItem adds the view and returns that same view as the
     * page key, so isViewFromObject is an identity check and destroyItem removes the same view
     * again.
     */
    public final class LessionPagerAdapter extends PagerAdapter {
        LessionPagerAdapter() {
        }

        @Override
        @NonNull
        public final Object instantiateItem(@NonNull ViewGroup viewGroup, int position) {
            viewGroup.addView(pageViews.get(position));
            return pageViews.get(position);
        }

        @Override
        public final void destroyItem(@NonNull ViewGroup viewGroup, int position, @NonNull Object object) {
            viewGroup.removeView(pageViews.get(position));
        }

        @Override
        public final int getCount() {
            return pageViews.size();
        }

        @Override
        public final int getItemPosition(@NonNull Object object) {
            return super.getItemPosition(object);
        }

        @Override
        public final boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    public ImageView iconView;
    public TextView titleView;
    public Song song;
    public TextView subtitleView;
    public Lession lession;
    /**
     * Two-stream pool kept apart from the pad pool for the completion sound; successSoundId is
     * played when the finish dialog reports it is shown.
     */
    public SoundPool successSoundPool;
    public int successSoundId;

    public TourGuide tourGuide;

    /**
     * Runs before initData, which uses the views bound here. The key_song extra must be present
     * because its song id is read without a check. Setting is_freshman_in_tutorial_guide to true
     * on each open lets the listen-finish callbacks show the play hint.
     */
    @Override
    public final void bindViews() {
        EventReporter.reportEventWithTwoParams("normal_page", "guide_page_pads", "page", "interaction", "display");
        playButton = findViewById(R.id.btn_play);
        successSoundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
        successSoundId = successSoundPool.load(this, R.raw.track_done, 1);
        song = (Song) getIntent().getSerializableExtra("key_song");
        SharedPrefs.getInstance().putBoolean("is_freshman_in_tutorial_guide", true);

        // Gson parses the raw JSON into Pad objects. A parse failure is swallowed and leaves pads
        // empty. The lines below need at least one pad whose padIndex parses as an int, since
        // get(0) and parseInt are called directly.
        String input2 = ResourceUtils.readRawResource(this, R.raw.drumpadmuse_find_the_lession_melody54);
        Gson gson = new Gson();
        try {
            pads.addAll(gson.fromJson(input2, new PadListToken().getType()));
        } catch (Exception ignored) {
        }
        lession = new Lession();
        lession.setHasUnLock(true);
        lession.setPads(pads);
        lession.setSort(1);
        lession.setSongId(song.getSongId());
        lession.setIntervel(90f);
        // The first pad picks the page for the demo: a padIndex of 14 gives true and the demo
        // plays on page B, while 3 gives false and it plays on page A.
        startsOnPageB = Integer.parseInt(pads.get(0).getPadIndex()) >= 12;

        soundPool = new SoundPool(12, AudioManager.STREAM_MUSIC, 0);
        titleView = findViewById(R.id.lession_list_item_title);
        closeButton = findViewById(R.id.btnClose);
        subtitleView = findViewById(R.id.lession_list_item_subtitle);
        switchView = findViewById(R.id.switch_view);
        nextButton = findViewById(R.id.btn_next);
        progressBar = findViewById(R.id.v_progress_bar);
        finishButton = findViewById(R.id.btn_finish);
        viewPager = findViewById(R.id.view_pager);
        listenButton = findViewById(R.id.btn_listen);
        listenButton.setEnabled(false);
        iconView = findViewById(R.id.ic_play);
        listenButton.setEnabled(true);
        listenHint(listenButton);
        // Checked shows page 1 (padBItem) and unchecked shows page 0 (padAItem); S_PLAY_AB is
        // reported on every toggle.
        switchView.setOnClickCheckedListener(() -> {
            EventReporter.reportEvent("S_PLAY_AB");
            if (switchView.isChecked()) {
                viewPager.setCurrentItem(1);
            } else {
                viewPager.setCurrentItem(0);
            }

        });

        // Leaves with result 8738 directly, without going through openNextPage.
        finishButton.setOnClickListener((v) -> {
            EventReporter.reportEventWithTwoParams("normal_page", "tutorial_pad", "finish", "interaction", "click");
            setResult(8738);
            finish();
        });
        // Starts the demo. The guide is cleared, every stream id held in streamIds is stopped and
        // the icon switches to an animated GIF. Both pages get setStartPlay(false), then only the
        // page chosen by startsOnPageB plays the lesson and isListening is set.
        listenButton.setOnClickListener((v) -> {
            if (tourGuide != null) {
                tourGuide.OooO00o();
            }
            EventReporter.reportEventWithTwoParams("normal_page", "guide_page_pads", "listen", "interaction", "click");
            EventReporter.reportEvent("S_LISTEN_CLICK");
            for (Integer streamId : streamIds) {
                soundPool.stop(streamId);
            }
            Glide.with(this).asGif().load(R.raw.intro_140_query97)
                    .into(iconView);
            if (padAItem != null) {
                padAItem.setStartPlay(false);
            }
            if (padBItem != null) {
                padBItem.setStartPlay(false);
            }
            if (startsOnPageB) {
                padBItem.playLession();
                isListening = true;
            } else {
                padAItem.playLession();
                isListening = true;
            }
            // Installed by each listen click. It acts only while isListening is true: it clears
            // the flag, restores the static play icon, turns start-play on for both pages and
            // refreshes page A with update. It then makes the button non-clickable, so a repeated
            // press is not delivered.
            playButton.setOnClickListener((vn) -> {
                if (this.isListening) {
                    this.isListening = false;
                    Glide.with(this)
                            .load(R.drawable.guide_old_play).into(iconView);
                    EventReporter.reportEventWithTwoParams("normal_page", "guide_page_pads", "play", "interaction", "click");
                    if (padAItem != null) {
                        padAItem.setStartPlay(true);
                        padAItem.update();
                    }
                    if (padBItem != null) {
                        padBItem.setStartPlay(true);
                    }
                    playButton.setClickable(false);
                    this.playButton.setClickable(false);


                }
            });
        });
        // Closes through onBackPressed, so the finished-lesson result and exit animation apply
        // here too.
        closeButton.setOnClickListener((v) -> {
            EventReporter.reportEventWithTwoParams("normal_page", "tutorial_pad", "back", "interaction", "click");
            onBackPressed();
        });

    }

    /**
     * Needs the views from bindViews. It loads the sample files, builds both page items with their
     * callbacks, fills colors and the progress maximum from the song, sets the adapter and posts a
     * SwitchToggleRunnable after 500 ms.
     */
    @Override
    public final void initData() {
        titleView.setText("HIP-HOP SEA");
        subtitleView.setText("LESSION 1");
        // Sample names use two digits under files/song/29: i = 7 gives 07.wav and i = 12 gives
        // 12.wav, so soundIds keys 1 to 24 map to the pool ids of 01.wav through 24.wav.
        File file = new File(getFilesDir() + File.separator + "song" + File.separator + "29");
        for (int i = 1; i < 25; i++) {
            String name = file.getAbsolutePath() + File.separator +
                    (i < 10 ? "0" + i : String.valueOf(i)) + ".wav";
            soundIds.put(i, soundPool.load(name, 1));
        }
        // Gives the pager a 300 ms scroll duration for page changes.
        ViewPagerScroller scroller = new ViewPagerScroller(this);
        scroller.scrollDuration = 300;
        scroller.attachToViewPager(viewPager);
        padAItem = new PageAPadItem(this);
        padBItem = new PageBPadItem(this);
        pageViews.add(padAItem);
        pageViews.add(padBItem);
        // Each page gets its own click player, both constructed with this activity.
        padAItem.setClickPadListener(new PadSoundPlayer(this));
        padBItem.setClickPadListener(new PadSoundPlayerAlt(this));
        ArrayList<String> colors = new ArrayList();
        // When page A's demo ends, the static icon returns and the play hint shows if the freshman
        // flag is true. isListening is then cleared and the play button made non-clickable. Page
        // B's listener below does the same.
        padAItem.setListenFinishListener(new Action0() {

            final LessionGuideActivity activity = LessionGuideActivity.this;

            @Override

            public void call() {
                Glide.with(activity).load(R.drawable.guide_old_play).into(activity.iconView);
                if (SharedPrefs.getInstance().getBoolean("is_freshman_in_tutorial_guide", true)) {
                    activity.playHint(playButton);
                }
                isListening=false;
                activity.playButton.setClickable(false);
            }
        });
        padBItem.setListenFinishListener(new Action0() {
            final LessionGuideActivity activity = LessionGuideActivity.this;
            @Override
            public void call() {
                Glide.with(activity).load(R.drawable.guide_old_play).into(activity.iconView);
                if (SharedPrefs.getInstance().getBoolean("is_freshman_in_tutorial_guide", true)) {
                    activity.playHint(playButton);
                }
                isListening=false;
                activity.playButton.setClickable(false);
            }
        });
        // Progress follows the index reported by page A; when index 1 arrives with init true,
        // startTime is stamped. Updates that arrive after the activity is destroyed are ignored.
        padAItem.setIndexUpdateListener(new Action2<Integer, Boolean>() {
            final LessionGuideActivity activity = LessionGuideActivity.this;

            @Override
            public void call(Integer val, Boolean init) {
                if (!activity.isDestroyed()) {
                    progressBar.setProgress(val);
                    if (val == 1 && init) {
                        startTime = System.currentTimeMillis();
                    }
                }
            }
        });
        // Same progress and start-time handling for page B, sharing the one progress bar and
        // startTime.
        padBItem.setIndexUpdateListener(new Action2<Integer, Boolean>() {
            final LessionGuideActivity activity = LessionGuideActivity.this;

            @Override
            public void call(Integer val, Boolean init) {
                if (!activity.isDestroyed()) {
                    progressBar.setProgress(val);
                    if (val == 1 && init) {
                        startTime = System.currentTimeMillis();
                    }
                }
            }
        });
        // On completion lessionFinished is set for onBackPressed, and elapsed time and target
        // duration are captured at once. The dialog opens 400 ms later on the UI thread, and only
        // if the activity still exists by then.
        padAItem.setLessionFinishListener(new Action0() {
            final LessionGuideActivity activity = LessionGuideActivity.this;

            @Override
            public void call() {
                activity.lessionFinished = true;
                long elapsed = System.currentTimeMillis() - activity.startTime;
                long dur = getLessionDuration(activity);
                App.postDelayedUi(new Runnable() {

                    @Override
                    public void run() {
                        if (!activity.isDestroyed()) {
                            EventReporter.reportEventWithTwoParams("normal_page", "guide_page_achieve", "page", "interaction", "display");
                            LessionGuideFinishDialog.FinishDialogBuilder builder = new LessionGuideFinishDialog.FinishDialogBuilder(activity);
                            builder.onClose = new Action0() {
                                // The dialog's next button moves on to the next screen and
                                // finishes this activity.
                                @Override
                                public void call() {
                                    openNextPage(activity);
                                }
                            };
                            // Passes the measured elapsed time and the computed target duration,
                            // with 0 as the third value.
                            builder.setTimes(elapsed, dur, 0L);
                            // Replay resets both pages, not only the one that finished.
                            builder.onReplay = new Action0() {
                                @Override
                                public void call() {
                                    if (padAItem != null) {
                                        padAItem.resetPlay();
                                    }
                                    if (padBItem != null) {
                                        padBItem.resetPlay();
                                    }
                                }
                            };

                            // Plays the completion sound from its own pool once the dialog is
                            // shown.
                            builder.onShown = new Action0() {
                                @Override
                                public void call() {
                                    activity.successSoundPool.play(activity.successSoundId, 1, 1, 1, 0, 1);
                                }
                            };
                            LessionGuideFinishDialog dlg = new LessionGuideFinishDialog(builder.activity, builder);
                            dlg.show();

                        }
                    }
                }, 400);
            }
        });

        // Same completion flow as page A: set lessionFinished, capture elapsed time and duration,
        // then open the dialog after 400 ms.
        padBItem.setLessionFinishListener(new Action0() {


            final LessionGuideActivity activity = LessionGuideActivity.this;

            @Override
            public void call() {
                activity.lessionFinished = true;
                long elapsed = System.currentTimeMillis() - activity.startTime;
                long dur = getLessionDuration(activity);
                App.postDelayedUi(new Runnable() {

                    @Override
                    public void run() {
                        if (!activity.isDestroyed()) {
                            EventReporter.reportEventWithTwoParams("normal_page", "guide_page_achieve", "page", "interaction", "display");
                            LessionGuideFinishDialog.FinishDialogBuilder builder = new LessionGuideFinishDialog.FinishDialogBuilder(activity);
                            builder.onClose = new Action0() {
                                @Override
                                public void call() {
                                    openNextPage(activity);
                                }
                            };
                            builder.setTimes(elapsed, dur, 0L);
                            builder.onReplay = new Action0() {
                                @Override
                                public void call() {
                                    if (padAItem != null) {
                                        padAItem.resetPlay();
                                    }
                                    if (padBItem != null) {
                                        padBItem.resetPlay();
                                    }
                                }
                            };
                            builder.setTimes(elapsed, dur, 0L);
                            builder.onReplay = new Action0() {
                                @Override
                                public void call() {
                                    if (padAItem != null) {
                                        padAItem.resetPlay();
                                    }
                                    if (padBItem != null) {
                                        padBItem.resetPlay();
                                    }
                                }
                            };

                            builder.onShown = new Action0() {
                                @Override
                                public void call() {
                                    activity.successSoundPool.play(activity.successSoundId, 1, 1, 1, 0, 1);
                                }
                            };
                            LessionGuideFinishDialog dlg = new LessionGuideFinishDialog(builder.activity, builder);
                            dlg.show();
                        }
                    }
                }, 400);
            }
        });

        // Colors arrive as a comma-separated list. Entries 0 to 11 go to page A and 12 to 23 to
        // page B, so a non-empty string needs at least 24 entries or subList throws. Each
        // setColors returns a count and the larger becomes the progress maximum; an empty string
        // skips this step.
        if (!TextUtils.isEmpty(this.song.getPadsColors())) {
            colors.addAll(Arrays.asList(this.song.getPadsColors().split(",")));
            int onside = padAItem.setColors(colors.subList(0, 12), lession);
            int offside = padBItem.setColors(colors.subList(12, 24), lession);
            progressBar.setMax(Math.max(onside, offside));
        }
        // Set only after both pages are in pageViews, because getCount reads the list size.
        viewPager.setAdapter(new LessionPagerAdapter());
        App.postDelayedUi(new SwitchToggleRunnable(this), 500);
        nextButton.setEnabled(false);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.activity_lesson_guide;
    }

    /**
     * Counts the distinct start positions of the defined pads and turns them into a duration in milliseconds.
     */
    public static long getLessionDuration(LessionGuideActivity activity) {
        ArrayList<Integer> list = new ArrayList();
        for (Pad pad : activity.pads) {
            // Pads whose padIndex is "undefined" are skipped, and a start value already in the
            // list is not counted twice.
            if (!pad.getPadIndex().equals("undefined") &&
                    !list.contains(pad.getStart())) {
                list.add(pad.getStart());
            }
        }
        // Integer arithmetic truncates before scaling: 5 distinct starts give 300/100 = 3, so 3000
        // ms; 7 give 420/100 = 4, so 4000 ms; 0 or 1 give 0.
        return list.size() * 60 / 100 * 1000L;
    }

    @Override
    public final boolean isCreatorScreen() {
        return true;
    }

    /**
     * Used by the finish dialog's close action. It sets key_app_splash and reads the
     * permission-guide plan; -1 means unset, so App.uploadStatsOnce is called and the value read
     * again. The permission page opens when the plan is not 0, notifications are not granted and
     * feature 0 is enabled. Otherwise the subscribe page opens for a pro user with set_sub_user or
     * a non-pro user with set_sub_user_nature, and otherwise MainActivity. Every branch ends with
     * the same transition and finish.
     */
    public static void openNextPage(LessionGuideActivity activity) {
        SharedPrefs.getInstance().putBoolean("key_app_splash", true);
        int guidePlan = SharedPrefs.getInstance().getInt("KEY_PERMISSION_GUIDE_PLAN_51", -1);
        if (guidePlan == -1) {
            App.uploadStatsOnce();
            guidePlan = SharedPrefs.getInstance().getInt("KEY_PERMISSION_GUIDE_PLAN_51", -1);
        }
        if (guidePlan != 0 && !PermissionRequestTestActivity.isNotificationGranted() && App.isFeatureEnabled(0)) {
            PermissionRequestTestActivity.start(activity, true);
        } else if (SharedPrefs.getInstance().getBoolean("set_sub_user", false) && UserManager.getInstance().isProUser()) {
                SubscriptionNavigator.openSubscribePage(activity, true, "S_START_SUB", "start_page_pro", StartPageStyle.PAGE_STYLE_START);
        } else if (SharedPrefs.getInstance().getBoolean("set_sub_user_nature", false) && (!UserManager.getInstance().isProUser())) {
            SubscriptionNavigator.openSubscribePage(activity, true, "S_START_SUB", "start_page_pro", StartPageStyle.PAGE_STYLE_START);
        } else {
            Intent intent = new Intent();
            intent.setClass(activity, MainActivity.class);
            activity.startActivity(intent);

        }
        activity.overridePendingTransition(R.anim.appear_from_bottom, R.anim.disappear_to_top);
        activity.finish();
    }

    /**
     * Resets play and stops listening on each page that has been created.
     */
    @Override
    public final void onPause() {
        super.onPause();
        if (padAItem != null) {
            padAItem.resetPlay();
            padAItem.stopListen();
        }
        if (padBItem != null) {
            padBItem.resetPlay();
            padBItem.stopListen();
        }
    }

    /**
     * Set by either finish callback and read by onBackPressed to choose the result.
     */
    public boolean lessionFinished;
    /**
     * Every id held here is stopped before each demo and again in onDestroy.
     */
    public ArrayList<Integer> streamIds = new ArrayList<>();
    public HashMap<Integer, Integer> soundIds = new HashMap<>();
    /**
     * Filled once in bindViews from the raw JSON; shared by the Lession and getLessionDuration.
     */
    public ArrayList<Pad> pads = new ArrayList<>();
    /**
     * True from the listen click until the demo ends or play is pressed; the play listener acts
     * only while it is true.
     */
    public boolean isListening = false;



    public boolean hintPending = false;
    /**
     * Set from the first pad in bindViews and read by the listen click to pick the page that plays
     * the demo.
     */
    public boolean startsOnPageB;

    /**
     * Gives Gson the generic List<Pad> type, which a plain class literal cannot carry because of
     * type erasure.
     */
    static class PadListToken extends TypeToken<List<Pad>> {
    }


    /**
     * Tears down in order: the guide, the pad streams and pool, the success sound and its pool,
     * then both pages' listening. Pools are nulled after release. The page calls need initData to
     * have created both items.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (tourGuide != null) {
            tourGuide.OooO00o();
            tourGuide = null;
        }
        for (Integer streamId : streamIds) {
            soundPool.stop(streamId);
        }
        try {
            soundPool.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        soundPool = null;
        successSoundPool.stop(successSoundId);
        try {
            successSoundPool.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        successSoundPool = null;
        padBItem.stopListen();
        padAItem.stopListen();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }


    /**
     * Adapter position mod 3 selects one of three cases; each case sets the left and right offsets
     * to 0 and leaves top and bottom as passed in.
     */
    public static class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView
                parent, @NonNull RecyclerView.State state) {
            if (parent.getChildAdapterPosition(view) % 3 == 0) {
                outRect.left = 0;
                outRect.right = 0;
            } else if (parent.getChildAdapterPosition(view) % 3 == 1) {
                outRect.left = 0;
                outRect.right = 0;
            } else {
                outRect.left = 0;
                outRect.right = 0;
            }
        }
    }

}
