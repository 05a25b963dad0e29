/*
 * Drives a blinking play button for one pad page and then hands control to an automatic beat that
 * the subclass implements. Each call to playAnim toggles. Called again on the same view, it resets
 * the static playback flags shared through PadActivity and stops everything. Otherwise it starts
 * two 150 ms alpha animations that restart each other and count finished brighten phases; on the
 * second one, if PadActivity.readyToPlay is still set, it calls playAutoBeat. Every icon swap uses
 * the SkinManager drawable when a non-default skin is active, and falls back to the bundled mipmap
 * if that lookup throws. stopAuto disposes mDisposable and then runs stopAnim.
 */
package com.fentavel.muse.pad.bit.ui.activity.padactivity.pad;

import app.skin.SkinManager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.ui.activity.padactivity.PadActivity;
import com.fentavel.muse.pad.bit.ui.activity.padactivity.PadAdapter;

import java.util.ArrayList;
import java.util.List;

import listener.ItemBindListener;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Subclasses supply the pad layout, colours, click wiring and auto-beat logic, while this class
 * owns the play-button animation state.
 */
abstract public class BasePadItem extends LinearLayout {

    public ItemBindListener lightEffectBindListener;
    public PadAdapter.PageSelectListener onclickListener;
    private boolean isPlaying = false;
    /**
     * The view whose play button is currently blinking or playing; a second playAnim with this
     * same view turns playback off.
     */
    private ImageView lastPlayView = null;
    /**
     * Counts the brighten animations that have ended since the latest playAnim call, which resets
     * it to 0.
     */
    private int animEndCount = 0;
    private Animation animationDart = null;
    private Animation animationLight = null;
    public List<String> colors;
    /**
     * stopAuto disposes it only when it is non-null and not yet disposed, so it may be left
     * unassigned.
     */
    public Disposable mDisposable;
    public Action0 stopAutoListener,uploadClickPoint;
    public BasePadItem(Context context, ItemBindListener listener) {
        super(context);
        // Every constructor creates colors before calling init, so init can use the list; only
        // this constructor stores the bind listener, and the others leave it null.
        colors = new ArrayList<>();
        lightEffectBindListener = listener;
        // init runs inside the superclass constructor chain, so field initializers declared in a
        // subclass have not run yet when it executes.
        init(context);
    }

    public BasePadItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        colors = new ArrayList<>();
        init(context);
    }

    public BasePadItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        colors = new ArrayList<>();
        init(context);
    }

    public BasePadItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        colors = new ArrayList<>();
        init(context);
    }

    public abstract void init(Context context);

    public abstract void setPadStyle(int padStyle);

    public abstract void setColors(List<String> colors);

    public abstract void playAutoBeat(final ImageView imageView, final int position);

    public abstract void updateClickListener();

    public abstract void onDestory();


    public void setClickPadListener(PadAdapter.PageSelectListener clickPadListener) {
        this.onclickListener = clickPadListener;
        // Called right after storing the listener so the subclass attaches the new listener to its
        // pads at once.
        updateClickListener();
    }


    public void playAnim(final ImageView imageView, final int position) {
        // Resetting here makes every new start wait for two full blinks before the auto beat
        // begins.
        animEndCount = 0;

        // Toggle-off path: tapping the button that is already active restores the unchecked icon
        // and clears the shared playback state.
        if (lastPlayView == imageView) {
            final SkinManager sm = SkinManager.getInstance();
            if (!sm.usingDefault) {
                try {
                    lastPlayView.setImageDrawable(sm.getMipmapDrawable("icon_play_uncheck", App.getAppContext().getResources().getDrawable(R.mipmap.icon_play_uncheck)));
                } catch (Exception e) {
                    lastPlayView.setImageResource(R.mipmap.icon_play_uncheck);
                }

            } else {
                lastPlayView.setImageResource(R.mipmap.icon_play_uncheck);
            }
            // readyToPlay is set back to true so the next playAnim can hand off to playAutoBeat
            // again.
            PadActivity.readyToPlay = true;
            PadActivity.isPlaying = false;
            PadActivity.padImageView = null;
            // stopAuto calls stopAnim while lastPlayView is still set, so both animations are
            // cancelled with their listeners removed and cannot restart the chain.
            stopAuto();
            lastPlayView = null;
            isPlaying = false;
            return;
        }

        lastPlayView = imageView;

        final SkinManager sm = SkinManager.getInstance();
        if (!sm.usingDefault) {
            try {
                imageView.setImageDrawable(sm.getMipmapDrawable("icon_play_check", App.getAppContext().getResources().getDrawable(R.mipmap.icon_play_check)));
            } catch (Exception e) {
                imageView.setImageResource(R.mipmap.icon_play_check);
            }

        } else {
            imageView.setImageResource(R.mipmap.icon_play_check);
        }

        // New animation objects are built on each start: dim goes from alpha 1 to 0.5 and brighten
        // goes from 0.5 back to 1, each over 150 ms.
        animationDart = new AlphaAnimation(1f, 0.5f);
        animationDart.setDuration(150);

        animationLight = new AlphaAnimation(0.5f, 1f);
        animationLight.setDuration(150);

        animationDart.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                isPlaying = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // When the activity is neither ready nor playing, the chain ends here and brighten
                // is never started.
                if (!PadActivity.readyToPlay && !PadActivity.isPlaying) {
                    return;
                }

                final SkinManager sm = SkinManager.getInstance();
                if (!sm.usingDefault) {
                    try {
                        imageView.setImageDrawable(sm.getMipmapDrawable("icon_play_uncheck", App.getAppContext().getResources().getDrawable(R.mipmap.icon_play_uncheck)));
                    } catch (Exception e) {
                        imageView.setImageResource(R.mipmap.icon_play_uncheck);
                    }

                } else {
                    imageView.setImageResource(R.mipmap.icon_play_uncheck);
                }

                // The dim phase ends with the unchecked icon, then brighten follows, so the icon
                // alternates between checked and unchecked as it fades.
                imageView.startAnimation(animationLight);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        animationLight.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Trace: dim, brighten (count 1), dim, brighten (count 2). Four 150 ms phases,
                // about 600 ms in total, pass before the hand-off below.
                ++animEndCount;

                // after two blinks, start the automatic beat
                if (animEndCount == 2 && PadActivity.readyToPlay) {
                    // Clearing readyToPlay stops a later count from triggering again, and the
                    // count never returns to 2 until playAnim resets it; if readyToPlay was
                    // already false at count 2, the checks below run instead.
                    PadActivity.readyToPlay = false;

                    final SkinManager sm = SkinManager.getInstance();
                    if (!sm.usingDefault) {
                        try {
                            imageView.setImageDrawable(sm.getMipmapDrawable("icon_play_check", App.getAppContext().getResources().getDrawable(R.mipmap.icon_play_check)));
                        } catch (Exception e) {
                            imageView.setImageResource(R.mipmap.icon_play_check);
                        }

                    } else {
                        imageView.setImageResource(R.mipmap.icon_play_check);
                    }

                    playAutoBeat(imageView, position);
                    return;
                }

                // When the activity tracks a different view as the playing pad, this button shows
                // the unchecked icon.
                if (PadActivity.padImageView != imageView) {
                    final SkinManager sm = SkinManager.getInstance();
                    if (!sm.usingDefault) {
                        try {
                            imageView.setImageDrawable(sm.getMipmapDrawable("icon_play_uncheck", App.getAppContext().getResources().getDrawable(R.mipmap.icon_play_uncheck)));
                        } catch (Exception e) {
                            imageView.setImageResource(R.mipmap.icon_play_uncheck);
                        }

                    } else {
                        imageView.setImageResource(R.mipmap.icon_play_uncheck);
                    }
                }

                // When the selected play mode is no longer this position, the chain stops with the
                // unchecked icon.
                if (PadActivity.playMode != position) {
                    final SkinManager sm = SkinManager.getInstance();
                    if (!sm.usingDefault) {
                        try {
                            imageView.setImageDrawable(sm.getMipmapDrawable("icon_play_uncheck", App.getAppContext().getResources().getDrawable(R.mipmap.icon_play_uncheck)));
                        } catch (Exception e) {
                            imageView.setImageResource(R.mipmap.icon_play_uncheck);
                        }

                    } else {
                        imageView.setImageResource(R.mipmap.icon_play_uncheck);
                    }

                    return;
                }

                // Same guard as on the dim end: without ready or playing state, the loop is not
                // restarted.
                if (!PadActivity.readyToPlay && !PadActivity.isPlaying) {
                    return;
                }

                final SkinManager sm = SkinManager.getInstance();
                if (!sm.usingDefault) {
                    try {
                        imageView.setImageDrawable(sm.getMipmapDrawable("icon_play_check", App.getAppContext().getResources().getDrawable(R.mipmap.icon_play_check)));
                    } catch (Exception e) {
                        imageView.setImageResource(R.mipmap.icon_play_check);
                    }

                } else {
                    imageView.setImageResource(R.mipmap.icon_play_check);
                }

                // Restarting the dim phase closes the loop, so blinking continues until one of the
                // guards above returns.
                imageView.startAnimation(animationDart);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // Starts the chain with the checked icon already shown.
        imageView.startAnimation(animationDart);
    }

    /**
     * Does nothing when no view is active; otherwise it detaches both listeners before cancelling,
     * so no end callback can start another phase.
     */
    public void stopAnim() {
        if (lastPlayView != null) {

            if (animationLight != null) {
                animationLight.setAnimationListener(null);
                animationLight.cancel();

            }
            if (animationDart != null) {
                animationDart.setAnimationListener(null);
                animationDart.cancel();
            }

            final SkinManager sm = SkinManager.getInstance();
            if (!sm.usingDefault) {
                try {
                    lastPlayView.setImageDrawable(sm.getMipmapDrawable("icon_play_uncheck", App.getAppContext().getResources().getDrawable(R.mipmap.icon_play_uncheck)));
                } catch (Exception e) {
                    lastPlayView.setImageResource(R.mipmap.icon_play_uncheck);
                }

            } else {
                lastPlayView.setImageResource(R.mipmap.icon_play_uncheck);
            }

            lastPlayView = null;
            isPlaying = false;
        }

    }

    public void stopAuto() {
        // The check avoids disposing an unassigned subscription; stopAnim then runs whether or not
        // a subscription existed.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        stopAnim();

    }

    public void setStopAutoListener(Action0 stopAutoListener) {
        this.stopAutoListener = stopAutoListener;
    }

    /**
     * Returns the stored callback without invoking it; it is null if setStopAutoListener was never
     * called.
     */
    public Action0 getStopAuto() {
        return stopAutoListener;
    }

    /**
     * Stored only here; this class never invokes it itself.
     */
    public void setUploadClickPoint(Action0 uploadClickPoint) {
        this.uploadClickPoint = uploadClickPoint;
    }
}
