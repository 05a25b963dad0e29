/*
 * Runs a timed pad lesson inside a FrameLayout of twelve pad views. setLessons groups pad hits by
 * start time into ordered steps, and init builds the pads, their guide images and a sprite view
 * once layout sizes are known. start and toNextStep then walk the steps, marking each step's pads
 * with status 1 and all others with 2, and startAnim sweeps the active pads' progress from 0 to
 * 365. When the user plays, touches are hit-tested against the pads and taps reach stepTap, which
 * plays the sound, records a rating and calls checkToNext. In listening mode the sweep's end
 * clicks the pads instead. Progress-bar, sound, background and interstitial state all live on the
 * GamePadActivity reached by casting the listener to GamePadResetCallback.
 */
package com.fentavel.muse.pad.bit.view.gameLesson;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.applovin.impl.sdk.ad.o0ooOOo_2;
import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.greendao.Lession;
import com.fentavel.muse.pad.bit.greendao.Pad;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action1;
import com.fentavel.muse.pad.bit.ui.activity.game.GamePadActivity;
import com.fentavel.muse.pad.bit.ui.activity.padactivity.ClickDispatcher;
import com.fentavel.muse.pad.bit.ui.activity.padactivity.MoreMenuActionDispatcher;
import com.fentavel.muse.pad.bit.ui.activity.padactivity.utils.PadBackgroundView;
import com.fentavel.muse.pad.bit.view.game.SpriteView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ads.state.InterstitialState;
import app.ads.callbacks.AdDisplayUtils;
import app.stat.EventReporter;
import ui.game.GamePadResetCallback;
import ui.game.GameProgressUpdateListener;
import ui.game.GameProgressAnimatorListener;
import lesson.LessonStep;
import sprite.SpriteSheet;
import app.sparse.SplashCheckTask;

public class PadItem extends FrameLayout {
    private final float DP_16 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
    /**
     * Filled by bindViews, where list index i is pad i. It is null before that and after release,
     * and several methods return early on null.
     */
    private List<PadView> pads;
    private OnPadClickListener onPadClick;
    /**
     * One LessonStep per distinct start time, in ascending start order, rebuilt on each setLessons
     * call.
     */
    private List<LessonStep> lessons;
    private SpriteView spriteView;
    /**
     * Tempo value used by getDuration: one start unit lasts 60000 / (4 * interval) ms, so interval
     * 120 gives 125 ms per unit.
     */
    private int interval;
    /**
     * Index into lessons of the step now being shown. It is reset to 0 by start, pause and
     * release.
     */
    private int currentStep = 0;
    /**
     * True when the lesson plays itself: animators click the pads and touches go to normal
     * FrameLayout handling. False when the user taps the pads.
     */
    private boolean isListening = false;
    /**
     * Bits for the pads under any finger at the previous touch event, used to click a pad only
     * when a finger newly enters it.
     */
    private int lastMask;
    /**
     * Sweep animator for the current step. Listeners are always removed before it is cancelled or
     * ended, so a stale end callback cannot advance the lesson.
     */
    private ValueAnimator animator;
    /**
     * Called as each step-1 pad's guide listener fires. Both guide listeners are dropped once
     * currentStep passes 1.
     */
    private Action1<View> secondStepGuideListener;
    /**
     * Called right away with each active pad of step 0.
     */
    private Action1<View> firstStepGuideListener;

    public void setFirstStepGuideListener(Action1<View> firstStepGuideListener) {
        this.firstStepGuideListener = firstStepGuideListener;
    }

    public void setSecondStepGuideListener(Action1<View> secondStepGuideListener) {
        this.secondStepGuideListener = secondStepGuideListener;
    }

    public PadItem(@NonNull Context context) {
        super(context);
    }

    public PadItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PadItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PadItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    /**
     * Sizes each pad from this view's measured width and height, so it must run after layout; init
     * arranges that.
     */
    private void bindViews() {
        pads = new ArrayList<>();
        ArrayList<ImageView> guideViews = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            PadView padView = new PadView(getContext());
            addView(padView);
            padView.setPad(i, new MoreMenuActionDispatcher(this, 3));
            padView.setSize(getMeasuredWidth(), getMeasuredHeight(), i);

            ImageView view = new ImageView(getContext());
            guideViews.add(view);
            addView(view);
            padView.bindMarginImage(view);
            pads.add(padView);
        }
        // Raised only after all pads are added, so every guide image draws above every pad, not
        // just the pads added before it.
        for (ImageView guideView : guideViews) {
            guideView.bringToFront();
        }
        // Two sheets are loaded; stepTap picks index 0 or 1 by tap angle.
        spriteView = new SpriteView(getContext());
        ArrayList<SpriteSheet> sprites = new ArrayList<>();
        SpriteSheet spriteSheet1 = new SpriteSheet(getResources(), R.drawable.ic_sprites_1);
        SpriteSheet spriteSheet2 = new SpriteSheet(getResources(), R.drawable.ic_sprites_2);
        sprites.add(spriteSheet1);
        sprites.add(spriteSheet2);
        spriteView.setBitmaps(sprites);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        addView(spriteView, lp);
    }

    /**
     * Returns at the first pad whose status is not 2, so the lesson moves on only when every pad
     * has left the active state. If steps remain it advances one step. Otherwise the lesson is
     * over: listening mode resets through the listener, and play mode stops the players, zeroes
     * the progress bar and shows the interstitial.
     */
    private void checkToNext() {
        if (lessons == null) return;
        if (pads == null) return;
        for (int i = 0; i < pads.size(); i++) {
            if (pads.get(i).getStatus() != 2) {
                return;
            }
        }
        // True while at least one later step exists; for 3 steps, steps 0 and 1 advance here and
        // step 2 falls to the else branch.
        if (currentStep < lessons.size() - 1) {
            // Play mode only: finishing step 0 is what starts the timed game, so the progress bar
            // and start event are triggered once here.
            if (currentStep == 0 && !isListening) {
                if (onPadClick != null) {
                    // first step done: start the game progress bar and the "game_full" placement
                    GamePadActivity activity = ((GamePadResetCallback) onPadClick).activity;
                    activity.padItem.pause();
                    // Any earlier progress animator has its listeners stripped before end(), so
                    // its callbacks do not fire on the forced end.
                    if (activity.progressAnimator != null) {
                        activity.progressAnimator.removeAllListeners();
                        activity.progressAnimator.removeAllUpdateListeners();
                        activity.progressAnimator.end();
                        activity.seekBar.setProgress(0);
                    }
                    activity.progressAnimator = ValueAnimator.ofInt(0, 100);
                    // Runs over the whole lesson length, as computed by getDuration(true).
                    activity.progressAnimator.setDuration(activity.padItem.getDuration(true));
                    activity.progressAnimator.addUpdateListener(new GameProgressUpdateListener(activity));
                    activity.progressAnimator.setInterpolator(new LinearInterpolator());
                    activity.progressAnimator.start();
                    EventReporter.reportEvent("S_GAME_START");
                    if (activity.fullAdState == null) {
                        activity.fullAdState = new InterstitialState();
                    }
                    activity.fullAdState.configure("game_full", true, null);
                    AdDisplayUtils.showFullAd(activity, activity.fullAdState);
                }
            }
            toNextStep(false);
        } else {
            if (onPadClick != null) {

                if (isListening) {
                    ((GamePadResetCallback) onPadClick).reset();
                } else {
                    // exercise finished: reset the progress bar and request the "game_full" placement
                    GamePadActivity activity = ((GamePadResetCallback) onPadClick).activity;
                    if (activity.progressAnimator != null) {
                        activity.progressAnimator.removeAllListeners();
                        activity.progressAnimator.removeAllUpdateListeners();
                        activity.progressAnimator.end();
                        activity.seekBar.setProgress(0);
                    }
                    activity.pauseAllPlayers();
                    activity.seekBar.setProgress(0);
                    if (activity.fullAdState == null) {
                        activity.fullAdState = new InterstitialState();
                    }
                    // Set before the ad is requested, so the flag is already true when the ad
                    // state's callback object runs.
                    activity.hasStarted = true;
                    activity.fullAdState.configure("game_full", false, new o0ooOOo_2(activity));
                    AdDisplayUtils.showFullAd(activity, activity.fullAdState);
                }
            }
        }
    }

    /**
     * With total true, returns the span from the first to the last step's start in ms, plus 250 ms
     * in listening mode or 150 ms per step change in play mode. Example: interval 120 (125 ms per
     * unit), starts 0, 8, 16 give 16 × 125 = 2000 ms, then 2000 + 150 × 2 = 2300 in play mode or
     * 2250 in listening mode. With total false, returns the gap from the previous step's start to
     * the current one, so step 0 gets 0 plus the play-mode extra.
     */
    public int getDuration(boolean total) {
        if (lessons == null) return 0;
        if (total) {
            int lastT = lessons.get(lessons.size() - 1).start - lessons.get(0).start;
            float duration = 60 * 1000 / (4f * interval) * lastT;
            return (int) (duration + (isListening ? 250 : 0) + (isListening ? 0 : 150) * (lessons.size() - 1));
        } else {
            // Past the last step there is no step to time, so 0 is returned.
            if (currentStep >= lessons.size()) return 0;
            int lastT = 0;
            if (currentStep > 0)
                lastT = lessons.get(currentStep).start - lessons.get(currentStep - 1).start;
            // Example: previous start 8, current 12, interval 120 gives 4 × 125 = 500 ms, plus 150
            // in play mode = 650 ms.
            return (int) (60 * 1000 / (4f * interval) * lastT) + (isListening ? 0 : 150);
        }
    }

    /**
     * Builds the child views now if attached, else on the first global layout. The layout listener
     * removes itself, so bindViews runs only once per init call. Any listener passed here must be
     * a GamePadResetCallback, since other methods cast it to that type.
     */
    public void init(OnPadClickListener onPadClick) {
        this.onPadClick = onPadClick;
        if (ViewCompat.isAttachedToWindow(this)) {
            bindViews();
        } else {
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    bindViews();
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
        setOnClickListener(new ClickDispatcher(this, onPadClick, 1));
    }

    /**
     * Step 0 is forced to angle 359, so the first tap always rates 3 and shows sprite sheet 1. For
     * later steps, for example, angle 310 rates 2 and shows sheet 0, angle 280 rates 1 with no
     * sprite, and angle 362 rates 0 with no sprite.
     */
    private void stepTap(int padType, float angle) {
        if (currentStep == 0) {
            angle = 359;
        }
        if (onPadClick != null) {
            GamePadActivity activity = ((GamePadResetCallback) onPadClick).activity;
            // Seeking to 0 first makes a repeated tap restart the sound instead of continuing it.
            if (activity.soundPlayers.get(padType) != null) {
                activity.soundPlayers.get(padType).seekTo(0);
                activity.soundPlayers.get(padType).start();
            }
            PadBackgroundView background = activity.backgroundView;
            if (background != null) {
                background.start();
            }
            // 0 outside [270, 360), otherwise 1..3 the later the tap came in the ring
            int rating = !(angle >= 360) && !(angle < 270) ? (angle < 300 ? 1 : angle < 330 ? 2 : 3) : 0;
            activity.pendingItems.add(rating);
        }
        checkToNext();
        // Sprites appear only in play mode and for angles below 360: 330 to 359 uses sheet index
        // 1, and 300 to 329 uses sheet index 0.
        if (spriteView != null && !isListening && angle < 360) {
            if (angle >= 330) {
                spriteView.setVisibility(VISIBLE);
                spriteView.start(1, true, false);
            } else if (angle >= 300) {
                spriteView.setVisibility(VISIBLE);
                spriteView.start(0, true, false);
            }
        }
    }

    /**
     * Clicks every pad of the current step, skipping -1 placeholder indexes. It then restarts the
     * activity's progress bar over the full lesson length with GameProgressAnimatorListener.
     */
    private void runStartAnim() {
        for (int index : lessons.get(currentStep).padIndexes) {
            if (index != -1) {
                pads.get(index).performClick();
            }
        }
        if (onPadClick != null) {
            GamePadActivity activity = ((GamePadResetCallback) onPadClick).activity;
            if (activity.progressAnimator != null) {
                activity.progressAnimator.removeAllListeners();
                activity.progressAnimator.removeAllUpdateListeners();
                activity.progressAnimator.end();
                activity.seekBar.setProgress(0);
            }
            activity.progressAnimator = ValueAnimator.ofInt(0, 100);
            activity.progressAnimator.setDuration(activity.padItem.getDuration(true));
            activity.progressAnimator.addUpdateListener(new GameProgressAnimatorListener(activity));
            activity.progressAnimator.setInterpolator(new LinearInterpolator());
            activity.progressAnimator.start();
        }
    }

    /**
     * reset is the only method declared here, but callers in this class cast the listener to
     * GamePadResetCallback to reach the activity as well.
     */
    public interface OnPadClickListener {
        void reset();
    }

    /**
     * Takes every touch from the pad children, so pads are hit-tested and clicked only through
     * onTouchEvent below.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isListening) {
            return super.onTouchEvent(event);
        }
        try {
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_POINTER_DOWN: {
                    int pointerID = event.getActionIndex();
                    int pointerIndex = event.findPointerIndex(pointerID);
                    if (pointerIndex != -1) {
                        float x = event.getX(event.findPointerIndex(pointerID));
                        float y = event.getY(event.findPointerIndex(pointerID));
                        for (int i = 0; i < pads.size(); i++) {
                            // lastMask is a bitmask where pad i uses bit i + 1, so 12 pads use
                            // bits 1 to 12. A pad is clicked only when a finger newly enters it,
                            // never again while the finger stays on it.
                            if ((this.lastMask & (1 << (i + 1))) == 0) {
                                if (pads.get(i).inRectF(x, y)) {
                                    this.lastMask |= 1 << (i + 1);
                                    // A touch on a pad outside the current step sets its bit but
                                    // clicks nothing.
                                    if (lessons.get(currentStep).padIndexes.contains(i)) {
                                        pads.get(i).performClick();
                                    }
                                }
                            }
                        }
                    }
                }
                break;
                // Rebuilds the mask from every pointer still down. A pad whose bit was clear last
                // time has just been entered and is clicked if active. Example: a finger slides
                // from pad 2 onto pad 3, so lastMask goes from bit 3 to bit 4 and only pad 3 is
                // clicked.
                case MotionEvent.ACTION_MOVE: {
                    int mask = 0;
                    for (int i = 0; i < event.getPointerCount(); i++) {
                        if (event.findPointerIndex(event.getPointerId(i)) != -1) {
                            float x = event.getX(event.findPointerIndex(event.getPointerId(i)));
                            float y = event.getY(event.findPointerIndex(event.getPointerId(i)));
                            for (int j = 0; j < pads.size(); j++) {
                                if (pads.get(j).inRectF(x, y)) {
                                    int padBit = 1 << (j + 1);
                                    mask |= padBit;
                                    if ((padBit & this.lastMask) == 0) {
                                        if (lessons.get(currentStep).padIndexes.contains(j)) {
                                            pads.get(j).performClick();
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Replacing rather than OR-ing drops pads that fingers have left, so sliding
                    // back onto a pad triggers it again.
                    this.lastMask = mask;
                    break;
                }
                case MotionEvent.ACTION_POINTER_UP: {
                    // keep only the pads still touched by the remaining pointers
                    int actionIndex = event.getActionIndex();
                    // No clicks happen here; this only stops the lifted finger's pads from
                    // counting as still held.
                    int mask = 0;
                    for (int i = 0; i < event.getPointerCount(); i++) {
                        if (i != actionIndex
                                && event.findPointerIndex(event.getPointerId(i)) != -1) {
                            float x = event.getX(event.findPointerIndex(event.getPointerId(i)));
                            float y = event.getY(event.findPointerIndex(event.getPointerId(i)));
                            for (int j = 0; j < pads.size(); j++) {
                                if (pads.get(j).inRectF(x, y)) {
                                    mask |= 1 << (j + 1);
                                }
                            }
                        }
                    }
                    this.lastMask = mask;
                    break;
                }
                // No finger remains, so every pad can be entered again on the next press.
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL: {
                    this.lastMask = 0;
                    break;
                }
            }
        } catch (Exception e) {
            // Any failure while reading pointers clears the mask, so the next touch starts fresh
            // instead of using a stale mask.
            this.lastMask = 0;
        }
        return true;
    }

    /**
     * Stops the step sweep without its end callback firing, returns to step 0 and sets every pad
     * to status 2 in play mode with the first-step flag. Nothing stays active until the next
     * toNextStep.
     */
    public void pause() {
        isListening = false;
        if (animator != null) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
        currentStep = 0;
        if (pads != null)
            for (PadView view : pads) {
                view.setStatus(2, isListening, currentStep == 0);
            }
    }

    /**
     * A null lesson leaves the current steps untouched.
     */
    public void setLessons(int interval, Lession lession) {
        if (lession == null) return;
        setLessons(interval, lession.getPads());
    }

    /**
     * Parses the JSON list of pads with the type token, then builds the steps from it.
     */
    public void setLessons(int interval, String pads_s) {
        setLessons(interval, (List<Pad>) new Gson().fromJson(pads_s, new LessonListTypeToken().getType()));
    }

    /**
     * Sorts the given list in place by start, then groups runs of equal start times into one step
     * each. Example: starts 0, 0, 4 (pads 1, 5, 7) give two steps: start 0 with pads 1 and 5, and
     * start 4 with pad 7.
     */
    private void setLessons(int interval, List<Pad> pads) {
        this.interval = interval;
        Collections.sort(pads, new PadStartComparator());
        if (lessons == null) {
            lessons = new ArrayList<>();
        } else {
            lessons.clear();
        }
        LessonStep stepPad = null;
        // Starting at -1 makes the first pad with any other start open a new step.
        int time = -1;
        for (Pad pad : pads) {
            if (pad.getStart() != time) {
                time = pad.getStart();
                stepPad = new LessonStep(time);
                lessons.add(stepPad);
                stepPad.addPadIndex(pad.getPadIndex());
            } else {
                if (stepPad != null) {
                    stepPad.addPadIndex(pad.getPadIndex());
                }
            }
        }
    }

    /**
     * The mode must be set before toNextStep, because pad statuses and startAnim both depend on
     * it.
     */
    public void start(boolean isListening) {
        this.isListening = isListening;
        toNextStep(true);
    }

    /**
     * Freezes the current step's sweep in place. resumeAnim continues it only if it is actually
     * paused.
     */
    public void pauseAnim() {
        try {
            if (animator != null) animator.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void resumeAnim() {
        try {
            if (animator != null) {
                if (animator.isPaused())
                    animator.resume();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Listeners are removed before end() so the last-step end callback cannot call checkToNext.
     * Clearing lessons and pads afterwards makes checkToNext and toNextStep return early.
     */
    public void release() {
        if (animator != null) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.end();
        }
        if (lessons != null) {
            lessons.clear();
            lessons = null;
        }
        if (pads != null) {
            pads.clear();
            pads = null;
        }
        if (spriteView != null) {
            spriteView.release();
        }
        currentStep = 0;
    }

    /**
     * Step 0 gets no sweep; in listening mode it schedules a SplashCheckTask after 250 ms, the
     * same 250 ms that getDuration(true) adds for listening mode. Middle steps sweep the active
     * pads' progress from 0 to 365 over getDuration(false) and, when listening, click those pads
     * at the end. The last step sweeps without progress updates and calls checkToNext when it
     * ends.
     */
    public void startAnim() {
        if (animator != null) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
        final int duration = getDuration(false);
        if (currentStep == 0) {
            if (isListening) {
                App.postDelayedUi(new SplashCheckTask(this, 1), 250);
            }
        } else {
            if (currentStep < lessons.size() - 1) {
                animator = ValueAnimator.ofFloat(0, 365);
                animator.setDuration(duration);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                        float value = (float) animation.getAnimatedValue();
                        // Reads currentStep when each frame fires, so the sweep drives whichever
                        // step is current at that moment.
                        for (int index : lessons.get(currentStep).padIndexes) {
                            if (index != -1) {
                                pads.get(index).setProgress(value);
                            }
                        }
                    }
                });
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        if (isListening) {
                            for (int index : lessons.get(currentStep).padIndexes) {
                                if (index != -1) {
                                    pads.get(index).performClick();
                                }
                            }
                        }
                    }
                });
                animator.setInterpolator(new LinearInterpolator());
                animator.start();
            } else {
                // Used only for timing: the last step shows no progress, and its end calls
                // checkToNext.
                animator = ValueAnimator.ofFloat(0, 365);
                animator.setDuration(duration);
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        checkToNext();
                    }
                });
                animator.start();
            }
        }
    }

    /**
     * Moves to step 0 or to the next step. currentStep still changes when pads are not yet built,
     * but nothing else happens then. Active pads get status 1 and all others status 2. Past the
     * last step nothing is updated and no sweep starts.
     */
    public void toNextStep(boolean first) {
        if (first) {
            currentStep = 0;
        } else {
            currentStep++;
        }
        if (pads == null) return;

        if (currentStep > 1) {
            firstStepGuideListener = null;
            secondStepGuideListener = null;
        }
        if (currentStep < lessons.size()) {
            for (int i = 0; i < pads.size(); i++) {
                if (lessons.get(currentStep).padIndexes.contains(i)) {
                    pads.get(i).setStatus(1, isListening, currentStep == 0);
                    // On step 0 the first guide listener is called and the step-1 setup is skipped
                    // for this pad.
                    if (currentStep == 0 && firstStepGuideListener != null) {
                        firstStepGuideListener.call(pads.get(i));
                        continue;
                    }
                    if (currentStep == 1 && secondStepGuideListener != null) {
                        PadView padView = pads.get(i);
                        // A one-shot guide: it calls the step-1 listener once, then removes itself
                        // from the pad.
                        padView.setGuideListener(v -> {
                            if (secondStepGuideListener != null) {
                                secondStepGuideListener.call(v);
                            }
                            padView.setGuideListener(null);
                        });
                    }
                } else {
                    pads.get(i).setStatus(2, isListening, currentStep == 0);
                }
            }

            startAnim();
        }
    }

    /**
     * In listening mode any click resets the lesson through the listener; in play mode a click
     * does nothing here.
     */
    private void initClick(final OnPadClickListener onClickListener, View view) {
        if (isListening && onClickListener != null) {
            ((GamePadResetCallback) onClickListener).reset();
        }
    }

    /**
     * Static entry points that let code outside this class run the private initClick, runStartAnim
     * and stepTap.
     */
    public static void invokeInitClick(PadItem padItem, OnPadClickListener listener, View view) {
        padItem.initClick(listener, view);
    }

    public static void invokeRunStartAnim(PadItem padItem) {
        padItem.runStartAnim();
    }

    public static void invokeStepTap(PadItem padItem, int padType, float angle) {
        padItem.stepTap(padType, angle);
    }
}
