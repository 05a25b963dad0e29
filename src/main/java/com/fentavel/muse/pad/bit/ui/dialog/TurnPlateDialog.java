/*
 * Runs a full-screen slot-machine style draw over song names, sometimes mixed with two special
 * prize labels, and acts on whichever label ends in the first slot. The constructor builds
 * slotLabels from TurnPlateArgs and the AdConfig2 rates, shuffles it, binds views and animators
 * and applies skin resources. Clicks then step through one flow: a start press runs the three slot
 * animators, the next actionButton press stops the spin and reads slot1Text into selectedSong or a
 * prize overlay, and drawButton opens the song, a free song or the subscribe screen before
 * dismissing. Timestamps and counters kept in SharedPrefs are written when a prize is taken and
 * read by the two eligibility checks, which decide whether a prize label enters the list.
 */
package com.fentavel.muse.pad.bit.ui.dialog;

import app.request.ResourceListener;

import app.skin.SkinManager;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.MainActivity;
import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.greendao.Song;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.ui.activity.padactivity.PadActivity;
import com.fentavel.muse.pad.bit.ui.common.BaseActivity;
import com.fentavel.muse.pad.bit.utils.AdConfig2;
import com.fentavel.muse.pad.bit.utils.ClickDebounce;
import com.fentavel.muse.pad.bit.utils.DatabaseLogUtils;
import com.fentavel.muse.pad.bit.utils.LanguageUtils;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;

import app.stat.EventReporter;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Views, animators and the label list are fields because the constructor sets them up once and
 * onClick, startSpin and loadCoverGif all work on the same instances.
 */
public final class TurnPlateDialog extends Dialog implements View.OnClickListener {
    /**
     * The constructor reads context and songs, the eligibility checks read songs and freeSongs,
     * and Glide loading and screen launches use activity, so the caller fills these in before
     * creating the dialog.
     */
    public TurnPlateArgs params;
    public ImageView coverImage;
    public Song selectedSong;
    /**
     * slot1Text holds the result: after a spin stops, its text is compared with the prize strings
     * and song names to decide the outcome.
     */
    public TextView slot1Text, slot2Text, slot3Text, spinText, overlayTitle;
    public static final int DEFAULT_INDEX = 0;
    public View closeButton, drawButton;
    public TextView actionButton;
    public View startSpinButton;
    public LinearLayout buttonRow;
    public AnimatorSet slot1Animator, slot2Animator;
    public ObjectAnimator slot3Animator;
    /**
     * Set in startSpin and cleared by the second actionButton press; it is volatile so a write
     * made on one thread is seen by reads on another.
     */
    public volatile boolean isSpinning;
    /**
     * Positions in slotLabels shown in the three slots, always taken modulo the list size; with 5
     * labels the slots show entries 3, 2 and 1, and with 2 labels they show entries 1, 0 and 1.
     */
    public int firstIndex = 3, secondIndex = 2, thirdIndex = 1;
    /**
     * Tells the actionButton whether its next press starts a spin (false) or stops it and
     * evaluates the result (true).
     */
    public boolean revealed = false;
    public RelativeLayout overlayLayout;
    public LinearLayout bannerLayout;
    /**
     * May hold the same song name many times, because names are repeated until the list reaches
     * the configured rate; prize entries are the localized prize strings and are matched with
     * equals.
     */
    public ArrayList<String> slotLabels = new ArrayList<>();


    /**
     * Only context is set by the constructor; the other fields are public and are assigned by the
     * caller.
     */
    public static final class TurnPlateArgs {
        public Activity activity;
        public Context context;
        /**
         * Invoked when a prize overlay is shown after a spin stops.
         */
        public Action0 callback;
        public List<Song> songs; // 数据源
        public List<Song> freeSongs; // 免费歌曲源

        public TurnPlateArgs(Context context) {
            this.context = context;
        }
    }

    /**
     * Decides whether the subscribe prize may enter the draw: false for pro users, for a
     * couponRate of 1 or less, for fewer than three songs, once the stored show count reaches
     * maxRandomSubTimes (a limit of -1 means no limit), and within 48 hours of the last offer.
     */
    public final boolean canShowRandomSubscribe() {
        if (App.isPro()) {
            return false;
        }
        if (AdConfig2.couponRate <= 1) {
            return false;
        }
        if (params.songs == null || params.songs.size() <= 2) {
            return false;
        }
        // Incremented by openSubscribeDialog each time the subscribe screen is opened from this
        // dialog.
        int showTimes = SharedPrefs.getInstance().getInt("key_user_random_sub_times", 0);
        if (AdConfig2.maxRandomSubTimes != -1 && showTimes >= AdConfig2.maxRandomSubTimes) {
            return false;
        }
        // A missing value reads as -1, so the time check below passes on first use.
        long lastTime = SharedPrefs.getInstance().getLong("key_user_show_open_sub_dialog_by_random", -1L);
        long current = System.currentTimeMillis();
        // 1000*3600*48 is 172,800,000 ms, which fits in an int; a last offer 47 hours ago gives
        // false and one 49 hours ago gives true.
        return current - lastTime > 1000*3600*48;
    }

    /**
     * Same gating as canShowRandomSubscribe but driven by songRate and a non-empty freeSongs list,
     * with no count limit; the 48 hour window runs from the time stored when a free song is taken
     * from drawButton.
     */
    public final boolean canClaimFreeSong() {
        if (App.isPro()) {
            return false;
        }
        if (AdConfig2.songRate <= 1) {
            return false;
        }
        if (params.songs == null || params.songs.size() <= 2) {
            return false;
        }
        if (params.freeSongs == null || params.freeSongs.size()<=0) {
            return false;
        }
        long lastTime = SharedPrefs.getInstance().getLong("key_user_last_free_song_time", -1L);
        long current = System.currentTimeMillis();
        return current - lastTime > 1000*3600*48;
    }

    /**
     * Builds and shuffles the label list before any view lookup, so an empty list can dismiss the
     * dialog before the layout is bound.
     */
    public TurnPlateDialog(@NonNull Context context, TurnPlateArgs params) {
        super(context);
        this.params = params;
        // The display event is sent on construction, before the empty-label check that may dismiss
        // the dialog right away.
        EventReporter.reportEventWithTwoParams("normal_page", "turnplate_pop", "page", "interaction", "display");
        getWindow().getDecorView().setBackground(null);
        // Language is applied before setContentView so the inflated layout and the prize strings
        // read below use the chosen locale.
        if (params.context != null) {
            LanguageUtils.applyLanguage(params.context);
        }

        // A transparent background, and MATCH_PARENT for width and height, so the dialog fills
        // the window.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        Window window = getWindow();
        // Clear the translucent status flag
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Fullscreen with hidden navigation
        int uiFlags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        window.getDecorView().setSystemUiVisibility(uiFlags);
        // Let content extend into the display cutout on the short edges
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;        LanguageUtils.applyLanguage(params.context);
        setContentView(R.layout.layout_turn_plate);

        // With a null or empty songs list no labels are added and the check further down dismisses
        // the dialog.
        if (params.songs != null && params.songs.size() > 0) {

            // Each condition calls the eligibility checks again, so each call rereads the
            // preferences; exactly one of the four branches runs.
            if (!canShowRandomSubscribe() && !canClaimFreeSong()) {
                for(Song song : params.songs){
                    slotLabels.add(song.getSongName());
                }
            } else if(canShowRandomSubscribe() && !canClaimFreeSong()){
                // One subscribe label plus song names up to couponRate entries; with couponRate 5
                // and songs s1, s2, s3 the list is prize_a, s1, s2, s3, s1, giving a one-in-five
                // chance.
                slotLabels.add(params.context.getString(R.string.lottery_prize_a));
                int rate = AdConfig2.couponRate;
                // The inner loop adds at least one name per pass because canShowRandomSubscribe
                // already required more than two songs, so this loop ends.
                while(slotLabels.size() < rate){
                    for(Song song : params.songs){
                        slotLabels.add(song.getSongName());
                        if(slotLabels.size() >= rate){
                            break;
                        }
                    }
                }
            }else if(!canShowRandomSubscribe() && canClaimFreeSong()){
                // One free-song label plus song names up to songRate entries, the same pattern as
                // the branch above.
                slotLabels.add(params.context.getString(R.string.lottery_prize_b));
                int rate = AdConfig2.songRate;
                while(slotLabels.size() < rate){
                    for(Song song : params.songs){
                        slotLabels.add(song.getSongName());
                        if(slotLabels.size() >= rate){
                            break;
                        }
                    }
                }
            } else {
                // A nonzero value stored under the test key replaces the configured rate; zero
                // means no override.
                int adRate = SharedPrefs.getInstance().getInt("key_test_coupon_rate", 0);
                if(adRate==0){
                    adRate = AdConfig2.couponRate;
                }
                int songRate = SharedPrefs.getInstance().getInt("key_test_song_rate", 0);
                if(songRate==0){
                    songRate = AdConfig2.songRate;
                }
                // Euclid's algorithm for the greatest common divisor
                int gcd = adRate;
                int remainder;
                // Trace with adRate 4 and songRate 6: remainder 4 then gcd 6, remainder 2 then gcd
                // 4, remainder 0 then gcd 2, and the loop ends with gcd 2.
                for (int divisor = songRate; divisor != 0; divisor = remainder) {
                    remainder = gcd % divisor;
                    gcd = divisor;
                }
                // totalRate is the least common multiple of the two rates; with 4 and 6 it is 2*6
                // = 12.
                int reduceAdRate = adRate/gcd;
                int totalRate = reduceAdRate*songRate;
                // adRate/gcd free-song labels out of totalRate entries is a share of 1/songRate,
                // and songRate/gcd subscribe labels is a share of 1/adRate; with 4 and 6 that is 2
                // of 12 and 3 of 12.
                for(int i = 0; i<reduceAdRate; i++){
                    slotLabels.add(params.context.getString(R.string.lottery_prize_b));
                }
                for(int i = 0; i<songRate/gcd; i++){
                    slotLabels.add(params.context.getString(R.string.lottery_prize_a));
                }

                // Song names fill the remaining places, 7 of 12 in the example above.
                while(slotLabels.size() < totalRate){
                    for(Song song : params.songs){
                        slotLabels.add(song.getSongName());
                        if(slotLabels.size() >= totalRate){
                            break;
                        }
                    }
                }
            }

            // Reshuffle, at most five times, while a special entry sits in the first or last three slots
            int updateCount = 0;
            // Each pass reshuffles; the loop exits early once no prize label is among the first
            // three or last three entries, and after the fifth shuffle the order is kept as is.
            do {
                Collections.shuffle(slotLabels);
                updateCount++;
                boolean hasIn3Times = false;
                // Lists of three or fewer entries are not checked, so the first shuffle is kept
                // for them.
                if(slotLabels != null && slotLabels.size() >3) {
                    if (
                            slotLabels.get(0).equals(params.context.getString(R.string.lottery_prize_b)) ||
                            slotLabels.get(1).equals(params.context.getString(R.string.lottery_prize_b)) ||
                            slotLabels.get(2).equals(params.context.getString(R.string.lottery_prize_b))||
                            slotLabels.get(0).equals(params.context.getString(R.string.lottery_prize_a)) ||
                            slotLabels.get(1).equals(params.context.getString(R.string.lottery_prize_a)) ||
                            slotLabels.get(2).equals(params.context.getString(R.string.lottery_prize_a))
                            ) {
                        hasIn3Times = true;
                    } else if (slotLabels.get(slotLabels.size()-1).equals(params.context.getString(R.string.lottery_prize_a))) {
                        hasIn3Times = true;
                    } else if (slotLabels.get(slotLabels.size()-2).equals(params.context.getString(R.string.lottery_prize_a))) {
                        hasIn3Times = true;
                    } else if (slotLabels.get(slotLabels.size()-3).equals(params.context.getString(R.string.lottery_prize_a))) {
                        hasIn3Times = true;
                    } else if (slotLabels.get(slotLabels.size()-1).equals(params.context.getString(R.string.lottery_prize_b))) {
                        hasIn3Times = true;
                    } else if (slotLabels.get(slotLabels.size()-2).equals(params.context.getString(R.string.lottery_prize_b))) {
                        hasIn3Times = true;
                    } else if (slotLabels.get(slotLabels.size()-3).equals(params.context.getString(R.string.lottery_prize_b))) {
                        hasIn3Times = true;
                    }
                }
                if (!hasIn3Times) {
                        break;
                    }
                
            } while (updateCount < 5);

        }
        // Reached when no labels were built; returning here leaves every view field and listener
        // unset.
        if (slotLabels == null || slotLabels.size() <= 0) {
            dismiss();
            return;
        }

        closeButton = findViewById(R.id.btnClose);
        drawButton = findViewById(R.id.btnDraw);
        slot1Text = findViewById(R.id.text1);
        slot2Text = findViewById(R.id.text2);
        slot3Text = findViewById(R.id.text3);
        spinText = findViewById(R.id.spinText);
        overlayLayout = findViewById(R.id.overlayLayout);
        overlayTitle = findViewById(R.id.overlayTitle);
        bannerLayout = (LinearLayout) findViewById(R.id.bannerLayout);
        // Pro users do not see the banner area.
        if(App.isPro()){
            bannerLayout.setVisibility(View.GONE);
        }
        coverImage = (ImageView) findViewById(R.id.coverImage);

        // Initial slot texts come from the fixed indices, before any spin.
        slot1Text.setText((CharSequence) slotLabels.get(firstIndex % slotLabels.size()));
        slot2Text.setText((CharSequence) slotLabels.get(secondIndex % slotLabels.size()));
        slot3Text.setText((CharSequence) slotLabels.get(thirdIndex % slotLabels.size()));

        // Colors depend on the text just set, so these calls must follow setText.
        applyTextColor(slot1Text);
        applyTextColor(slot2Text);
        applyTextColor(slot3Text);

        buttonRow = findViewById(R.id.buttonRow);
        actionButton = findViewById(R.id.btnAction);
        startSpinButton = findViewById(R.id.startSpin);

        actionButton.setOnClickListener(this);
        startSpinButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        drawButton.setOnClickListener(this);

        // The casts expect an AnimatorSet root in the first two animator resources and an
        // ObjectAnimator root in the third; a different root type fails here with a
        // ClassCastException.
        slot1Animator = (AnimatorSet) AnimatorInflater.loadAnimator(params.context, R.animator.turn_plate_slot1);
        slot2Animator = (AnimatorSet) AnimatorInflater.loadAnimator(params.context, R.animator.turn_plate_slot2);
        slot3Animator = (ObjectAnimator) AnimatorInflater.loadAnimator(params.context, R.animator.turn_plate_slot3);

        slot1Animator.setTarget(slot1Text);
        slot2Animator.setTarget(slot2Text);
        slot3Animator.setTarget(slot3Text);
        // Only the third animator gets the text-cycling listener, which receives this dialog.
        slot3Animator.addListener(new TextCycleAnimatorListener(TurnPlateDialog.this));

        // Outside touches do not close the dialog, so it ends only through its own buttons or
        // dismiss calls.
        setCanceledOnTouchOutside(false);
        getWindow().setWindowAnimations(R.style.TurnPlateWindowAnim);

        ImageView tipIcon1 = findViewById(R.id.tipIcon1);
        View contentView = findViewById(R.id.contentView);
        View contentView2 = findViewById(R.id.contentView2);
        View textContentView = findViewById(R.id.TextContentView);
        ImageView drawIcon = findViewById(R.id.drawIcon);
        View contentView4 = findViewById(R.id.contentView4);
        ImageView tipIcon = findViewById(R.id.tipIcon);
        LottieAnimationView gifView = findViewById(R.id.lottie_gift);

        // A non-default skin replaces each image with the skin's mipmap when present, falling back
        // to the bundled one per view; the default skin uses the bundled resources directly.
        if (!SkinManager.getInstance().usingDefault) {
            applySkinDrawable(contentView,"random_lottery_card_bg",R.mipmap.random_lottery_card_bg,0);
            applySkinDrawable(tipIcon1,"random_tips_icon",R.mipmap.random_tips_icon,1);
            applySkinDrawable(contentView2,"random_lottery_card",R.mipmap.random_lottery_card,0);
            applySkinDrawable(textContentView,"random_lottery_text_bg",R.mipmap.random_lottery_text_bg,0);
            applySkinDrawable(drawIcon,"random_lottery_icon",R.mipmap.random_lottery_icon,1);
            applySkinDrawable(startSpinButton,"random_lottery_start_btn_bg",R.mipmap.random_lottery_start_btn_bg,0);
            applySkinDrawable(drawButton,"random_lottery_start_btn_bg",R.mipmap.random_lottery_start_btn_bg,0);
            applySkinDrawable(actionButton,"random_lottery_start_btn_bg",R.mipmap.random_lottery_start_btn_bg,0);
            applySkinDrawable(contentView4,"random_lottery_bg",R.mipmap.random_lottery_bg,0);
            applySkinDrawable(tipIcon,"icon_random_lottery_tip",R.mipmap.icon_random_lottery_tip,1);
            // The Lottie animation comes from the skin's raw bytes when available, with images
            // loaded through the loader delegate; without those bytes the bundled asset file is
            // used.
            byte[] giftJsonBytes = SkinManager.getInstance().getRawBytes("randomLottery/random_lottery_ball",".json");
            if(giftJsonBytes!=null){
                gifView.setAnimation(new ByteArrayInputStream(giftJsonBytes), null);
                gifView.setImageAssetDelegate(ResourceLoaderFactory.LOTTIE_LOADER);
            }else {
                gifView.setAnimation("randomLottery/random_lottery_ball.json");
            }

        } else {
            gifView.setAnimation("randomLottery/random_lottery_ball.json");
            contentView.setBackgroundResource(R.mipmap.random_lottery_card_bg);
            tipIcon1.setImageResource(R.mipmap.random_tips_icon);
            contentView2.setBackgroundResource(R.mipmap.random_lottery_card);
            textContentView.setBackgroundResource(R.mipmap.random_lottery_text_bg);
            drawIcon.setImageResource(R.mipmap.random_lottery_icon);
            startSpinButton.setBackgroundResource(R.mipmap.random_lottery_start_btn_bg);
            drawButton.setBackgroundResource(R.mipmap.random_lottery_start_btn_bg);
            actionButton.setBackgroundResource(R.mipmap.random_lottery_start_btn_bg);
            contentView4.setBackgroundResource(R.mipmap.random_lottery_bg);
            tipIcon.setImageResource(R.mipmap.icon_random_lottery_tip);
        }
    }

    /**
     * viewType 0 sets the view background and 1 sets the image of an ImageView; any other value,
     * or 1 on a view that is not an ImageView, leaves the view unchanged, and a null view is
     * ignored.
     */
    public final void applySkinDrawable(View view, String resName, int fallbackDrawableRes, int viewType) {
        if (view == null) return;

        android.graphics.drawable.Drawable skinDrawable = SkinManager.getInstance().getMipmapDrawable(resName, null);
        if (skinDrawable != null) {
            if (viewType == 0) view.setBackground(skinDrawable);
            else if (viewType == 1 && view instanceof ImageView) ((ImageView) view).setImageDrawable(skinDrawable);
        } else {
            if (viewType == 0) view.setBackgroundResource(fallbackDrawableRes);
            else if (viewType == 1 && view instanceof ImageView) ((ImageView) view).setImageResource(fallbackDrawableRes);
        }
    }

    /**
     * Both special labels share skin_lottery_text_color_4 with fallback R.color.lottery_text_4, while
     * song names use skin_lottery_text_color_3 with fallback R.color.lottery_text_3. Each skin
     * lookup falls back to the same resource color.
     */
    public final void applyTextColor(TextView textView) {
        if (textView == null) return;
        // The label is compared with the localized prize strings from params.context, so the text
        // must already be set and both must use the same locale.
        if (textView.getText().toString().equals(params.context.getString(R.string.lottery_prize_b))) {
            if (!SkinManager.getInstance().usingDefault) {
                int color = SkinManager.getInstance().getColor("skin_lottery_text_color_4", getContext().getResources().getColor(R.color.lottery_text_4));
                textView.setTextColor(color);
            } else {
                textView.setTextColor(getContext().getResources().getColor(R.color.lottery_text_4));
            }
        } else if (textView.getText().toString().equals(params.context.getString(R.string.lottery_prize_a))) {
            if (!SkinManager.getInstance().usingDefault) {
                int color = SkinManager.getInstance().getColor("skin_lottery_text_color_4", getContext().getResources().getColor(R.color.lottery_text_4));
                textView.setTextColor(color);
            } else {
                textView.setTextColor(getContext().getResources().getColor(R.color.lottery_text_4));
            }
        }else{
            if (!SkinManager.getInstance().usingDefault) {
                int color = SkinManager.getInstance().getColor("skin_lottery_text_color_3", getContext().getResources().getColor(R.color.lottery_text_3));
                textView.setTextColor(color);
            } else {
                textView.setTextColor(getContext().getResources().getColor(R.color.lottery_text_3));
            }
        }
    }

    /**
     * Shows coverImage and loads the gift animation into it through Glide, which needs
     * params.activity to be non-null.
     */
    public final void loadCoverGif() {
        coverImage.setVisibility(View.VISIBLE);
        RequestBuilder requestBuilder = Glide.with(params.activity).load(R.drawable.turn_plate_gift);
        ResourceListener<android.graphics.drawable.Drawable> listener = new ResourceListener<android.graphics.drawable.Drawable>() {
            @Override
            public final boolean onResourceReady(Object resource) {
                // An animated WebP is set to play once and started by hand, with a callback that
                // receives the dialog and the drawable; any other drawable type is displayed as
                // loaded.
                if (resource instanceof WebpDrawable) {
                    final WebpDrawable webpDrawable = (WebpDrawable) resource;
                    webpDrawable.setLoopCount(1);
                    webpDrawable.registerAnimationCallback(new HideOnAnimationEndCallback(TurnPlateDialog.this, webpDrawable));
                    webpDrawable.start();
                }
                return false;
            }

            @Override
            public final boolean isLoaded() {
                return false;
            }
        };
        // listener() replaces the listener list, so it ends up holding only this listener.
        requestBuilder.listener(listener);
        requestBuilder.into(coverImage);
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        if (params.context instanceof BaseActivity) {
            ((BaseActivity)params.context).hideSystemUi();
        }
    }

    @Override
    public final void onClick(View v) {
        // Every button except actionButton ignores a repeat press of the same view id within 1000
        // ms; actionButton is exempt, so its stop press can follow its start press quickly.
        if (v == null) return;
        if (v != actionButton) {
            if (ClickDebounce.isRepeatedKey(v.getId(), 1000)) {
                return;
            }
        }

        if (v.equals(closeButton)) {
            EventReporter.reportEventWithTwoParams("normal_page", "turnplate_pop", "close", "download", "click");
            dismiss();
        } else if (v.equals(startSpinButton)) {
            overlayLayout.setVisibility(View.GONE);
            revealed = true;
            actionButton.setVisibility(View.VISIBLE);
            buttonRow.setVisibility(View.GONE);
            startSpin();
            // Overwrites the text startSpin just set with the entry after firstIndex; spinText is
            // hidden at this point and shown again when the spin stops.
            spinText.setText((CharSequence) slotLabels.get((firstIndex + 1) % slotLabels.size()));
        } else if (v.equals(actionButton)) {
            // First press without a prior start: starts the spin and relabels the button so the
            // next press stops it.
            if (!revealed) {
                overlayLayout.setVisibility(View.GONE);
                actionButton.setText(params.context.getString(R.string.lottery_spin));
                startSpin();
                revealed = true;
            } else {
                // Stop press: resets the flags and restores the button row, then reads the result
                // from slot1Text.
                revealed = false;
                isSpinning = false;
                spinText.setVisibility(View.VISIBLE);
                buttonRow.setVisibility(View.VISIBLE);
                actionButton.setVisibility(View.GONE);
                // Test values 1 and 2 in this preference force the overlay with the free-song or
                // win title, whatever the slots show.
                if(SharedPrefs.getInstance().getInt("ket_test_random_dialog", 0) == 1
                        || SharedPrefs.getInstance().getInt("ket_test_random_dialog", 0) == 2) {
                    overlayLayout.setVisibility(View.VISIBLE);
                    if(SharedPrefs.getInstance().getInt("ket_test_random_dialog", 0) == 1){
                        overlayTitle.setText(R.string.lottery_title_try);
                    } else if(SharedPrefs.getInstance().getInt("ket_test_random_dialog", 0) == 2){
                        overlayTitle.setText(R.string.lottery_title_win);
                    }
                    if(coverImage != null) {
                        loadCoverGif();
                    }
                    if(params.callback != null){
                        params.callback.call();
                    }
                }
                // The subscribe prize shows the win overlay and clears selectedSong, so drawButton
                // later goes to the subscribe path.
                if(slot1Text.getText().toString().equals(params.context.getString(R.string.lottery_prize_a))) {
                    overlayLayout.setVisibility(View.VISIBLE);
                    overlayTitle.setText(R.string.lottery_title_win);
                    selectedSong = null;
                    if(coverImage != null) {
                        loadCoverGif();
                    }
                    if(params.callback != null){
                        params.callback.call();
                    }

                }
                else if(slot1Text.getText().toString().equals(params.context.getString(R.string.lottery_prize_b))) {
                    // The free-song prize shows the try overlay and picks a random entry of
                    // freeSongs as selectedSong.
                    overlayLayout.setVisibility(View.VISIBLE);
                    overlayTitle.setText(R.string.lottery_title_try);
                    if(params.freeSongs != null){
                        Random random = new Random();
                        // nextInt(n) returns a value from 0 to n-1, so with 4 free songs the index
                        // is 0 to 3.
                        int index = random.nextInt(params.freeSongs.size());
                        selectedSong = params.freeSongs.get(index);
                        if(coverImage != null) {
                            loadCoverGif();
                        }
                        if(params.callback != null){
                            params.callback.call();
                        }
                    }
                }else{
                    // A song name selects the first song in params.songs with that exact name; if
                    // none matches, selectedSong keeps its previous value.
                    for(Song song : params.songs){
                        if(song.getSongName().equals(slot1Text.getText().toString())){
                            selectedSong = song;
                            break;
                        }
                    }
                }
            }
        } else if (v.equals(drawButton)) {
            // Test value 1 gives a random free song right away and records it just as a real
            // free-song win does.
            if(SharedPrefs.getInstance().getInt("ket_test_random_dialog", 0) == 1) {
                if (params.freeSongs != null) {
                    Random random = new Random();
                    int index = random.nextInt(params.freeSongs.size());
                    selectedSong = params.freeSongs.get(index);
                    SharedPrefs.getInstance().putString("key_user_last_free_song", selectedSong.getSongName());
                    // This timestamp restarts the 48 hour window checked by canClaimFreeSong.
                    SharedPrefs.getInstance().putLong("key_user_last_free_song_time", System.currentTimeMillis());
                    openSong(selectedSong);
                    MainActivity mainActivity = MainActivity.instance;
                    if(mainActivity != null) {
                        // The main screen's song lists are refreshed, if that activity exists,
                        // after a free song is recorded.
                        mainActivity.refreshSongLists(false);
                    }
                }
                dismiss();
                return;
            }
            // Test value 2 opens the subscribe screen, skipping the eligibility checks inside
            // openSubscribeDialog.
            if(SharedPrefs.getInstance().getInt("ket_test_random_dialog", 0) == 2) {
                openSubscribeDialog();
                dismiss();
                return;
            }
            if(selectedSong != null){
                // slot1Text still shows the free-song label, so selectedSong here is the random
                // free song chosen on stop.
                if(slot1Text.getText().toString().equals(params.context.getString(R.string.lottery_prize_b))) {
                    SharedPrefs.getInstance().putString("key_user_last_free_song", selectedSong.getSongName());
                    SharedPrefs.getInstance().putLong("key_user_last_free_song_time", System.currentTimeMillis());
                    EventReporter.reportEventWithTwoParams("normal_page", "turnplate_pop", "free_unlock", "download", "click");
                    openSong(selectedSong);
                    MainActivity mainActivity = MainActivity.instance;
                    if(mainActivity != null) {
                        mainActivity.refreshSongLists(false);
                    }
                    DatabaseLogUtils.recordSongShow(selectedSong.getSongName(), "TURN_PLATE_SONG",selectedSong.getCategory(),true,false,false,false,false,false,false);
                    dismiss();
                }else {
                    Song song = selectedSong;
                    if(song != null){
                        // A song that can go to the pad opens PadActivity directly; otherwise
                        // GetSongDialog opens, anchored at the draw button.
                        if (song.canToPad()) {
                            PadActivity.start(this.params.activity, song, "TURN_PLATE_SONG");
                            this.params.activity.overridePendingTransition(R.anim.activity_in_from_bottom, R.anim.no_anim);
                        } else {
                            Rect rect = new Rect();
                            View button = this.drawButton;
                            if (button != null) {
                                int[] location = new int[2];
                                button.getLocationInWindow(location);
                                // The rect is the button's bounds in window coordinates; a button
                                // at (40, 900) that is 300 by 120 gives Rect(40, 900, 340, 1020).
                                rect = new Rect(location[0], location[1], location[0] + this.drawButton.getWidth(), location[1] + this.drawButton.getHeight());
                            }
                            GetSongDialog.startDialog(this.params.activity, song, rect, "TURN_PLATE_SONG");
                        }
                    }
                    DatabaseLogUtils.recordSongShow(selectedSong.getSongName(), "TURN_PLATE_SONG",selectedSong.getCategory(),true,false,false,false,false,false,false);
                    EventReporter.reportEventWithTwoParams("normal_page", "turnplate_pop", "ok", "download", "click");
                    EventReporter.reportEventWithTwoParams("normal_page", "turnplate_song", selectedSong.getSongName(), "interaction", "click");
                    dismiss();
                }
            }else{
                // With no song selected, only a subscribe result leads anywhere; any other state
                // leaves the dialog open.
                if(slot1Text.getText().toString().equals(params.context.getString(R.string.lottery_prize_a))) {
                    openSubscribeDialog();
                    dismiss();
                }
            }
        }
    }

    /**
     * Opens PadActivity with a slide-up transition when the song needs no download, otherwise
     * shows GetSongDialog anchored at drawButton's window bounds; a null song does nothing.
     */
    public final void openSong(Song song){
        if(song == null) return;
        if (!song.needToDownload()) {
            PadActivity.start(this.params.activity, song, "TURN_PLATE_SONG");
            this.params.activity.overridePendingTransition(R.anim.activity_in_from_bottom, R.anim.no_anim);
        } else {
            Rect rect = new Rect();
            View button = this.drawButton;
            if (button != null) {
                int[] location = new int[2];
                button.getLocationInWindow(location);
                rect = new Rect(location[0], location[1], location[0] + this.drawButton.getWidth(), location[1] + this.drawButton.getHeight());
            }
            GetSongDialog.startDialog(this.params.activity, song, rect, "TURN_PLATE_SONG");
        }
    }

    /**
     * Outside test value 2, returns without effect for pro users, when canShowRandomSubscribe is
     * false or when no activity is set; otherwise records the offer and starts
     * OpenSubscribeDialog.
     */
    public final void openSubscribeDialog(){
        if(SharedPrefs.getInstance().getInt("ket_test_random_dialog", 0) != 2) {
            if(App.isPro()) return;
            if(!canShowRandomSubscribe()) {
                return;
            }
            if(params.activity == null) return;
        }
        EventReporter.reportEventWithTwoParams("normal_page", "turnplate_pop", "coupon", "download", "click");
        // The count and timestamp written here are the values canShowRandomSubscribe checks
        // against maxRandomSubTimes and the 48 hour window.
        int showTimes = SharedPrefs.getInstance().getInt("key_user_random_sub_times", 0);
        showTimes++;
        SharedPrefs.getInstance().putInt("key_user_random_sub_times", showTimes);
        SharedPrefs.getInstance().putLong("key_user_show_open_sub_dialog_by_random", System.currentTimeMillis());
        Intent intent = new Intent(params.activity, OpenSubscribeDialog.class);
        params.activity.startActivity(intent);
        dismiss();
    }

    /**
     * Needs at least three labels; with fewer it returns before touching the text or animators, so
     * nothing spins.
     */
    public final void startSpin() {
        if(slotLabels.size() < 3) return;
        // spinText gets the entry at firstIndex and its matching color before being hidden for the
        // spin.
        spinText.setText((CharSequence) slotLabels.get(firstIndex % slotLabels.size()));
        applyTextColor(spinText);
        this.isSpinning = true;
        slot1Animator.start();
        slot2Animator.start();
        slot3Animator.start();
        spinText.setVisibility(View.GONE);
    }

}
