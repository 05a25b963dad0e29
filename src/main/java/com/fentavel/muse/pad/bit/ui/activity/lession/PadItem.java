/*
 * A FrameLayout that runs a rhythm lesson on a grid of twelve pad views. setLesson groups a
 * lesson's pads by start time into ordered steps, and init builds the pads once this view has a
 * size and enters step 0, where the expected pads get status 1 and the rest status 3. onTouchEvent
 * hit-tests every pointer and clicks only pads of the current step. The press callback given to
 * each pad runs onPadPressed, which scores timing, plays the sound through the host activity and
 * calls checkToNext to advance or finish. In listening mode a main-looper handler clicks each
 * step's pads by itself after that step's gap.
 */
package com.fentavel.muse.pad.bit.ui.activity.lession;

import app.ad.nativead.CallbackRouter;

import app.ads.callbacks.AdDisplayUtils;

import app.ads.state.InterstitialState;

import app.database.GreenDaoManager;

import app.model.HourSequence;

import app.skin.SkinManager;

import app.stat.EventReporter;

import lighting.LightEffectUtils;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.greendao.Lession;
import com.fentavel.muse.pad.bit.greendao.Pad;
import com.fentavel.muse.pad.bit.ui.activity.padactivity.utils.PadBackgroundView;
import com.fentavel.muse.pad.bit.utils.AbTestUtils;
import com.fentavel.muse.pad.bit.utils.AnalyticsHelper;
import com.fentavel.muse.pad.bit.utils.DatabaseLogUtils;
import com.fentavel.muse.pad.bit.utils.GradientColors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PadItem extends FrameLayout {

    /**
     * When true, bindViews numbers the pads 12–23 instead of 0–11, while sounds still come from
     * padSounds entries 0–11.
     */
    private boolean secondHalf;

    /**
     * One entry per distinct start value, in ascending order, each holding the pad indices to
     * press at that step; release sets it to null.
     */
    private List<HourSequence> lessons = new ArrayList<>();

    /**
     * List position is the index used by hit tests and by each step's hours, so it runs 0–11 even
     * when secondHalf is set.
     */
    private List<PadView> pads = new ArrayList<>();

    /**
     * Reduced in init modulo the number of gradient sets, so it always indexes
     * GradientColors.gradientColors.
     */
    private int padStyle;
    private int currentStep = 0;

    private boolean isListening = false;

    /**
     * Set whenever toNextStep enters a step; onPadPressed measures the press delay from it.
     */
    private long lastClickTime = -1;

    private LightEffectUtils lightEffectUtils;

    /**
     * Progress, button resets and access to the host activity all go through a cast of this
     * listener to LessionProgressCallback.
     */
    private OnPadClickListener onPadClick;

    // bit (i + 1) marks pad i as currently touched
    private int lastMask;

    /**
     * Tempo for step gaps: one start unit lasts 60000 / (interval * 4) ms in integer division, so
     * interval 120 gives 125 ms per unit; interval 0 makes that division throw.
     */
    private int interval;

    /**
     * Message 1 auto-plays the current step in listening mode; toNextStep also posts the last-step
     * completion check here.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // Remembered so the loop stops as soon as a click advances currentStep, instead of
                // going on through pads that now belong to the next step.
                int step = currentStep;
                for (PadView padView : pads) {
                    // status 1: pad is part of the current step
                    if (padView.getStatus() == 1) {
                        padView.performClick();
                    }
                    if (step != currentStep) {
                        break;
                    }
                }
            }
        }
    };
    /**
     * Timing scores for steps after the first; step 0's fixed 100 goes only to the activity's
     * list.
     */
    private List<Integer> scores = new ArrayList<>();

    public PadItem(@NonNull Context context) {
        super(context);
    }

    public PadItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PadItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public PadItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    /**
     * Sizes each pad from this view's measured width and height, so it has to run after layout; it
     * ends by starting a non-listening run at step 0.
     */
    private void bindViews(List<String> padSounds) {
        pads = new ArrayList<>();

        int offset = 0;
        if (secondHalf) {
            offset = 12;
        }

        for (int index = offset; index < offset + 12; index++) {

            PadView padView = new PadView(getContext());
            addView(padView);

            // index % 12 maps second-half numbers 12–23 back to sound entries 0–11, so pad 14
            // plays padSounds entry 2.
            padView.setPad(index, padSounds.get(index % 12), padStyle, padIndex -> onPadPressed(padIndex));

            padView.setSize(getMeasuredWidth(), getMeasuredHeight(), index);

            pads.add(padView);
        }
        start(false);
    }

    /**
     * Takes every touch from the child pads, so onTouchEvent alone does hit-testing, including
     * multi-finger slides across pads.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return true;
    }

    /**
     * While false, the first press at step 0 outside listening runs the guide, ad and logging
     * steps in onPadPressed; start(false) clears it for each new run.
     */
    private boolean hasClickPad = false;

    /**
     * Picks the pad style and shares it with the background and light effects, then builds the
     * pads now or after the first layout pass, and finally routes clicks on this view to
     * onListeningClick.
     */
    public void init(List<String> padSounds, boolean secondHalf, PadBackgroundView backgroundView, OnPadClickListener onPadClick) {
        lightEffectUtils = new LightEffectUtils();
        padStyle = AbTestUtils.getPadStyle(0);
        padStyle = padStyle % GradientColors.gradientColors.length;
        this.onPadClick = onPadClick;
        if (backgroundView != null) {
            backgroundView.changeColor(padStyle);
            backgroundView.postInvalidate();
        }

        lightEffectUtils.setPadStyle(padStyle);

        this.secondHalf = secondHalf;
        // When not yet attached, binding waits for the first global layout so sizes are known, and
        // the listener removes itself so pads are built only once.
        if (ViewCompat.isAttachedToWindow(this)) {
            bindViews(padSounds);
        } else {
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    bindViews(padSounds);
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
        if (lessons != null && lessons.size() > 0) {
            if (onPadClick != null) {
                ((LessionProgressCallback) onPadClick).updateProgress(0, lessons.size() - 1);
            }
        }
        setOnClickListener(view -> onListeningClick(onPadClick, view));
    }


    /**
     * Sorts the lesson's pad list in place by start, then walks it once: each new start value
     * opens a HourSequence and later pads with the same start add their index to it. Example:
     * starts 0,0,4,8 with pad indices 3,5,2,3 give steps 0:[3,5], 4:[2], 8:[3].
     */
    public void setLesson(int interval, Lession lesson) {
        if (lesson == null) {
            return;
        }
        this.interval = interval;
        List<Pad> pads = lesson.getPads();
        Collections.sort(pads, new StartTimeComparator());
        if (lessons == null) {
            lessons = new ArrayList<>();
        } else {
            lessons.clear();
        }
        // Starting at -1 lets the first pad open a step whenever its start is not -1.
        int lastIndex = -1;
        HourSequence hourSequence = null;
        for (Pad pad : pads) {
            if (pad.getStart() != lastIndex) {
                lastIndex = pad.getStart();
                hourSequence = new HourSequence(lastIndex);
                lessons.add(hourSequence);
                hourSequence.addHour(pad.getPadIndex());
            } else {
                if (hourSequence != null) {
                    hourSequence.addHour(pad.getPadIndex());
                }
            }
        }
        if (onPadClick != null) {
            ((LessionProgressCallback) onPadClick).updateProgress(0, lessons.size() - 1);
        }
    }


    public interface OnPadClickListener {
        void updateProgress(int progress, int total);

        void resetListenButton();
    }

    /**
     * lastMask keeps the pads already under a pointer, so a finger resting on or sliding within a
     * pad clicks it once. Pads of other steps get marked but never clicked, so wrong presses are
     * ignored rather than scored. Any exception clears the mask, and the event is always consumed
     * unless listening.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isListening) {
            return super.onTouchEvent(event);
        }
        try {
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_POINTER_DOWN:
                    int pointerIndex = event.getActionIndex();
                    if (event.findPointerIndex(pointerIndex) != -1) {
                        float x = event.getX(event.findPointerIndex(pointerIndex));
                        float y = event.getY(event.findPointerIndex(pointerIndex));
                        // A down event clicks only pads not already held by another finger.
                        for (int m = 0; m < pads.size(); m++) {
                            if ((lastMask & 1 << (m + 1)) != 0) {
                                continue;
                            }
                            if (pads.get(m).inRectF(x, y)) {
                                lastMask |= 1 << (m + 1);
                                if (lessons.get(currentStep).hours.contains(m)) {
                                    pads.get(m).performClick();
                                }
                            }
                        }
                    }
                    break;
                // Rebuilds the mask from every pointer and clicks only pads entered since the last
                // event, such as a finger sliding onto a new expected pad.
                case MotionEvent.ACTION_MOVE:
                    int mask = 0;
                    for (int j = 0; j < event.getPointerCount(); j++) {
                        if (event.findPointerIndex(event.getPointerId(j)) != -1) {
                            float x = event.getX(event.findPointerIndex(event.getPointerId(j)));
                            float y = event.getY(event.findPointerIndex(event.getPointerId(j)));
                            for (int i = 0; i < pads.size(); i++) {
                                if (pads.get(i).inRectF(x, y)) {
                                    mask = mask | (1 << (i + 1));
                                    if ((lastMask & (1 << (i + 1))) == 0) {
                                        if (lessons.get(currentStep).hours.contains(i)) {
                                            pads.get(i).performClick();
                                        }
                                    }
                                }
                            }
                        }
                    }
                    lastMask = mask;
                    break;
                // Lifting the last finger forgets all held pads.
                case MotionEvent.ACTION_UP:

                    lastMask = 0;

                    break;
                // Rebuilds the mask from the pointers still down, without clicking anything.
                case MotionEvent.ACTION_POINTER_UP:
                    pointerIndex = event.getActionIndex();
                    mask = 0;
                    for (int n = 0; n < event.getPointerCount(); n++) {
                        if (event.getPointerId(n) == pointerIndex) {
                            continue;
                        }
                        if (event.findPointerIndex(event.getPointerId(n)) != -1) {
                            float x = event.getX(event.findPointerIndex(event.getPointerId(n)));
                            float y = event.getY(event.findPointerIndex(event.getPointerId(n)));
                            for (int m = 0; m < pads.size(); m++) {
                                if (pads.get(m).inRectF(x, y)) {
                                    mask = (mask | (1 << (m + 1)));
                                }
                            }
                        }
                    }
                    lastMask = mask;
                    break;
                case MotionEvent.ACTION_CANCEL:

                    lastMask = 0;

                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            lastMask = 0;
        }
        return true;
    }

    /**
     * Leaves listening mode, rewinds to step 0 and sets every pad to status 3, the value
     * toNextStep gives pads outside a step.
     */
    public void pause() {
        isListening = false;
        currentStep = 0;
        if (pads != null) {
            for (PadView padView : pads) {
                padView.setStatus(3, isListening, currentStep == 0, lightEffectUtils);
            }
        }
        // Drops any pending auto-play click and last-step check.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * After this, toNextStep and checkToNext return early because pads or lessons are null.
     */
    public void release() {
        if (lessons != null) {
            lessons.clear();
            lessons = null;
        }

        if (pads != null) {
            pads.clear();
            pads = null;
        }

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        currentStep = 0;
    }

    /**
     * Clears scheduled auto-plays and checks before changing mode, so an earlier run cannot click
     * into this one. When listening, the activity's listen image shows the skin's own animation if
     * it has one, else the bundled one.
     */
    public void start(boolean isListening) {
        handler.removeCallbacksAndMessages(null);
        this.isListening = isListening;
        if (isListening) {
            if (onPadClick != null) {
                LessionActivity activity = ((LessionProgressCallback) onPadClick).activity;
                // a skin may supply its own listening animation
                if (!SkinManager.getInstance().usingDefault) {
                    byte[] bytes = SkinManager.getInstance().getRawBytes("gif/listen", ".gif");
                    if (bytes != null) {
                        Glide.with(activity).asGif().load(bytes).into(activity.listenImage);
                    } else {
                        Glide.with(activity).asGif().load(R.raw.listen_gif).into(activity.listenImage);
                    }
                } else {
                    Glide.with(activity).asGif().load(R.raw.listen_gif).into(activity.listenImage);
                }
            }
        } else {
            hasClickPad = false;
        }

        // Re-enters step 0; in listening mode this also schedules the first auto-play after 250
        // ms.
        toNextStep(true);
    }


    /**
     * Clicking this view while listening cancels the pending auto-play and last-step check and
     * asks the host to reset its listen button; isListening itself stays set.
     */
    public void onListeningClick(OnPadClickListener onPadClick, View view) {
        if (isListening) {
            handler.removeCallbacksAndMessages(null);
            if (onPadClick != null) {
                ((LessionProgressCallback) onPadClick).resetListenButton();
            }
        }
    }


    private void onPadPressed(int index) {
        // Runs once per non-listening run, on the first press at step 0: shows the "game_full"
        // interstitial, marks the guide as seen in the database, logs the tutorial and clears the
        // activity's scores.
        if (currentStep == 0 && !isListening) {
            if (!hasClickPad) {
                if (onPadClick != null) {
                    LessionActivity activity = ((LessionProgressCallback) onPadClick).activity;
                    if (activity.fullScreenAd == null) {
                        activity.fullScreenAd = new InterstitialState();
                    }
                    activity.fullScreenAd.configure("game_full", true, null);
                    AdDisplayUtils.showFullAd(activity, activity.fullScreenAd);
                    if (!activity.lessionRecord.getHasGuide()) {
                        activity.lessionRecord.setHasGuide(true);
                        GreenDaoManager.getInstance().getLessionDao().insertOrReplace(activity.lessionRecord);
                    }
                    DatabaseLogUtils.recordSongGuide(activity.song.getSongName(), activity.song.getCategory(), false,
                            false, false, true, false, false);
                    EventReporter.reportEventWithTwoParams("normal_page", "tutorial_pad", "play", "interaction", "click");
                    activity.scores.clear();
                    if (!activity.likeUserLogged) {
                        if (activity.song != null) {
                            AnalyticsHelper.logEventWithContext(activity, activity.song.getCategory() + "_like_user");
                        }
                        activity.likeUserLogged = true;
                    }
                }
            }
        }
        hasClickPad = true;
        // timing score: rises to 100 at the expected beat and falls to 0 at twice its distance
        int score = 0;
        if (currentStep == 0) {
            score = 100;
        } else {
            // Example: interval 120 and a two-unit gap give average = 125 * 2 = 250 ms. A press
            // after 200 ms scores 80, after 300 ms scores (500 − 300) * 100 / 250 = 80, and any
            // press after 500 ms scores 0.
            int hourDistance = lessons.get(currentStep).hour - lessons.get(currentStep - 1).hour;
            long average = 60000L / (interval * 4L) * hourDistance;
            long distance = System.currentTimeMillis() - lastClickTime;
            if (distance <= average) {
                score = (int) (distance * 100f / average);
                scores.add(score);
            } else if (distance <= 2 * average) {
                score = (int) ((2 * average - distance) * 100f / average);
                scores.add(score);
            } else {
                scores.add(0);
            }
        }
        // A pad with a MediaPlayer restarts from the beginning; otherwise its last SoundPool
        // stream is stopped and a new one is played at full volume and recorded. Playback errors
        // are caught, so scoring and advancing still go ahead.
        if (onPadClick != null) {
            LessionActivity activity = ((LessionProgressCallback) onPadClick).activity;
            try {
                if (activity.mediaPlayers.containsKey(index)) {
                    MediaPlayer player = activity.mediaPlayers.get(index);
                    if (player.isPlaying()) {
                        player.pause();
                    }
                    player.seekTo(0);
                    player.start();
                } else {
                    if (activity.streamIds.containsKey(index)) {
                        activity.soundPool.stop(activity.streamIds.get(index));
                    }
                    int streamId = activity.soundPool.play(activity.soundIds.get(index), 1.0f, 1.0f, 1, 0, 1.0f);
                    activity.playedStreams.add(streamId);
                    activity.streamIds.put(index, streamId);
                }
                activity.clickAnimator.start();
            } catch (Exception e) {
                // playback failures are ignored
            }
            activity.scores.add(score);
        }
        // Lights the pad before checkToNext changes the statuses for the next step.
        if (lightEffectUtils != null) {
            lightEffectUtils.lightPad(index);
        }
        checkToNext();
    }

    /**
     * Advances only when no pad still reports status 1. On the last step, listening just resets
     * the listen button. A played lesson is instead marked complete, playback stops and the
     * "lession_full" interstitial is shown with a CallbackRouter of the activity and 2.
     */
    private void checkToNext() {
        if (lessons != null) {
            if (pads != null) {
                for (int padIndex = 0; padIndex < pads.size(); padIndex++) {
                    PadView padView = pads.get(padIndex);
                    if (padView.getStatus() == 1) {
                        return;
                    }
                }
            } else {
                return;
            }
            if (currentStep >= lessons.size() - 1) {
                if (onPadClick != null) {
                    LessionProgressCallback listener = (LessionProgressCallback) onPadClick;
                    if (isListening) {
                        listener.resetListenButton();
                    } else {
                        LessionActivity activity = listener.activity;
                        activity.lessonComplete = true;
                        activity.stopPlaying();
                        if (activity.fullScreenAd == null) {
                            activity.fullScreenAd = new InterstitialState();
                        }
                        activity.fullScreenAd.configure("lession_full", false, new CallbackRouter(activity, 2));
                        AdDisplayUtils.showFullAd(activity, activity.fullScreenAd);
                    }
                }
            } else {
                toNextStep(false);
            }
        }
    }

    /**
     * Sets the statuses of the new step and timestamps it. In listening mode it schedules the
     * step's auto-play after the gap from the previous step, or after 250 ms for step 0. Progress
     * is reported as (step, last index), even past the end.
     */
    public void toNextStep(boolean start) {
        if (start) {
            currentStep = 0;
        } else {
            currentStep = currentStep + 1;
        }
        if (pads == null) {
            return;
        }
        lastClickTime = System.currentTimeMillis();
        // Past the last step, pad statuses stay as they were and only progress is reported.
        if (currentStep < lessons.size()) {
            for (int padIndex = 0; padIndex < pads.size(); padIndex++) {
                if (lessons.get(currentStep).hours.contains(padIndex)) {
                    pads.get(padIndex).setStatus(1, isListening, currentStep == 0, lightEffectUtils);
                } else {
                    pads.get(padIndex).setStatus(3, isListening, currentStep == 0, lightEffectUtils);
                }
            }
            // The last step re-checks completion after one gap (none when it is also the first); the
            // check goes with this view's handler, so an ended or restarted run drops it.
            if (currentStep == lessons.size() - 1) {
                int hourDistance = currentStep > 0 ? lessons.get(currentStep).hour - lessons.get(currentStep - 1).hour : 0;
                long average = 60000L / (interval * 4L) * hourDistance;
                handler.postDelayed(() -> checkToNext(), average);
                // Listening auto-plays the last step too, after the same gap (250 ms when it is the
                // first).
                if (isListening) {
                    handler.sendEmptyMessageDelayed(1, currentStep > 0 ? average : 250);
                }

            } else {
                if (isListening) {
                    // Example: interval 120 and starts 4 then 8 give 125 * 4 = 500 ms before the
                    // pads of the step at 8 are clicked.
                    long delay = 250;
                    if (currentStep > 0) {
                        int hourDistance = lessons.get(currentStep).hour - lessons.get(currentStep - 1).hour;
                        delay = 60000L / (interval * 4L) * hourDistance;
                    }
                    if (handler != null) {
                        handler.sendEmptyMessageDelayed(1, delay);
                    }
                }
            }
        }
        if (onPadClick != null) {
            ((LessionProgressCallback) onPadClick).updateProgress(currentStep, lessons.size() - 1);
        }
    }

}
