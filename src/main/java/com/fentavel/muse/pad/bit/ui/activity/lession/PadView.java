/*
 * Shows one square pad of a 3-by-4 lesson grid and tracks whether it is idle, playing or clicked.
 * setSize derives the side and position from the screen size and pad index, keeps a hit box for
 * inRectF and copies size and offsets into layout params, while onMeasure keeps the view square.
 * setPad stores colour, style and index and installs the click handler. setStatus swaps the
 * backgrounds and the Lottie overlay and passes the cell and drawable to a LightEffectUtils.
 * Clicks do nothing until setStatus has moved the pad out of EMPTY.
 */
package com.fentavel.muse.pad.bit.ui.activity.lession;

import app.callbacks.AdRevenueTask;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.utils.GradientColors;

import lighting.LightEffectUtils;

public class PadView extends FrameLayout {
    /**
     * Three density-independent pixels converted to screen pixels, the unit for every gap in
     * setSize; at 3x density it is 9.
     */
    private final float DP_3 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
    /** 正在播放 */
    public static final int PLAYING = 1;
    /** 被点击 */
    public static final int CLICKED = 2;
    /** 没有（初始状态） */
    public static final int EMPTY = 3;
    private View pad;
    private LottieAnimationView json;
    /**
     * 背景
     */
    private Drawable background;

    private int position;
    /**
     * Side length in pixels, 0 until setSize runs; while it is 0, onMeasure falls back to the
     * previous measured width.
     */
    private int viewWidth;
    /**
     * Hit box in the parent's pixel coordinates; it stays null until setSize, so inRectF reports
     * false before then.
     */
    private RectF rectF;
    private String color;
    /**
     * 按钮状态
     * 1.正在播放
     * 2.被点击
     * 3.没有
     */
    private int status = EMPTY;
    /**
     * 是否正在监听
     */
    private boolean isListening;

    /**
     * 键位风格
     */
    private int padStyle;

    public PadView(@NonNull Context context) {
        super(context);
        init();
    }

    public PadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public PadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        View inflate = View.inflate(getContext(), R.layout.item_lesson_pad, this);
        pad = inflate.findViewById(R.id.pad_cell);
        json = inflate.findViewById(R.id.lottie_pad);
        pad.setPressed(false);
    }

    /**
     * Fades the inner cell from transparent to opaque over 250 ms and holds it pressed until the
     * fade ends or is cancelled while still attached; it does nothing before setStatus has
     * assigned a background.
     */
    private void playAnimation() {
        if (background == null || pad == null) return;
        pad.clearAnimation();
        pad.setAlpha(0);
        pad.setPressed(true);
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(pad, "alpha", 0, 1);
        alphaAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (pad.isAttachedToWindow()) pad.setPressed(false);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                if (pad.isAttachedToWindow()) pad.setPressed(false);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        alphaAnim.setDuration(250).start();
    }

    /**
     * Hit test against the box from setSize, inclusive on all four edges: a pad at left 36 with
     * side 324 covers x from 36 to 360.
     */
    public boolean inRectF(float xValue, float yValue) {
        if (rectF == null) return false;
        return (xValue >= rectF.left && xValue <= rectF.right)
                && (yValue >= rectF.top && yValue <= rectF.bottom);
    }

    /**
     * Forces a square: both specs carry the same size with the parent's original modes, so any
     * height the parent offered is ignored.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getMeasuredWidth();
        if (viewWidth != 0) width = viewWidth;
        int Ws = widthMeasureSpec; //width MeasureSpec
        int Wm = MeasureSpec.makeMeasureSpec(width, MeasureSpec.getMode(Ws));
        int Hm = MeasureSpec.makeMeasureSpec(width, MeasureSpec.getMode(heightMeasureSpec));
        super.onMeasure(Wm, Hm);
    }


    /**
     * Places pad index % 12 on a 3-column, 4-row grid centred on the screen with 6dp gaps: the
     * column is index % 3 (the first switch) and the row is (index % 12) / 3 (the second), so
     * index 13 lands like index 1, in the middle of the top row.
     */
    public void setSize(int screenWidth, int screenHeight, int index) {
        // Side = min((W - 36dp) / 3, (H - 18dp) / 4). For example, 1080x1920 px at 3x density
        // gives DP_3 = 9, so min(324, 466) = 324.
        int width = (int) Math.min((screenWidth - DP_3 * 6 * 2) / 3f, (screenHeight - DP_3 * 6) / 4f);
        viewWidth = width;
        // Column 1 is centred, column 0 sits one gap and one side to its left, and column 2 starts
        // one gap past its right edge; with W = 1080, side 324 and DP_3 = 9 the lefts are 36, 378
        // and 720, leaving 36 px at each edge.
        switch (index % 12) {
            case 0:
                setLeft((int) ((screenWidth - viewWidth) / 2f - DP_3 * 2 - viewWidth));
                break;
            case 1:
                setLeft((int) ((screenWidth - viewWidth) / 2f));
                break;
            case 2:
                setLeft((int) (DP_3 * 2 + (screenWidth + viewWidth) / 2f));
                break;
            case 3:
                setLeft((int) ((screenWidth - viewWidth) / 2f - DP_3 * 2 - viewWidth));
                break;
            case 4:
                setLeft((int) ((screenWidth - viewWidth) / 2f));
                break;
            case 5:
                setLeft((int) (DP_3 * 2 + (screenWidth + viewWidth) / 2f));
                break;
            case 6:
                setLeft((int) ((screenWidth - viewWidth) / 2f - DP_3 * 2 - viewWidth));
                break;
            case 7:
                setLeft((int) ((screenWidth - viewWidth) / 2f));
                break;
            case 8:
                setLeft((int) (DP_3 * 2 + (screenWidth + viewWidth) / 2f));
                break;
            case 9:
                setLeft((int) ((screenWidth - viewWidth) / 2f - DP_3 * 2 - viewWidth));
                break;
            case 10:
                setLeft((int) ((screenWidth - viewWidth) / 2f));
                break;
            case 11:
                setLeft((int) (DP_3 * 2 + (screenWidth + viewWidth) / 2f));
                break;
        }
        // Rows stack around the vertical centre with 6dp gaps, 3dp either side of the middle line;
        // with H = 1920 and side 324 the tops are 285, 627, 969 and 1311.
        switch ((index % 12) / 3) {
            case 0:
                setTop((int) (screenHeight / 2f - viewWidth * 2 - DP_3 - DP_3 * 2));
                break;
            case 1:
                setTop((int) (screenHeight / 2f - DP_3 - viewWidth));
                break;
            case 2:
                setTop((int) (screenHeight / 2f + DP_3));
                break;
            default:
                setTop((int) (DP_3 * 2 + (screenHeight / 2f + viewWidth + DP_3)));
                break;
        }
        if (rectF == null) rectF = new RectF();
        rectF.top = getTop();
        rectF.bottom = rectF.top + viewWidth;
        rectF.left = getLeft();
        rectF.right = rectF.left + viewWidth;
        // setLeft and setTop last only until the next layout pass, so the size and offsets are
        // also copied into the layout params; the cast requires the parent to supply
        // MarginLayoutParams, otherwise it throws ClassCastException.
        if (ViewCompat.isAttachedToWindow(PadView.this)) {
            ViewGroup.MarginLayoutParams layoutParams = (MarginLayoutParams) PadView.this.getLayoutParams();
            layoutParams.height = layoutParams.width = viewWidth;
            layoutParams.topMargin = PadView.this.getTop();
            layoutParams.leftMargin = PadView.this.getLeft();
            PadView.this.setLayoutParams(layoutParams);
        } else {
            // Before attachment the copy waits for the first global layout, and the listener
            // removes itself after that single run.
            ViewTreeObserver viewTreeObserver = PadView.this.getViewTreeObserver();
            viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    ViewGroup.MarginLayoutParams layoutParams = (MarginLayoutParams) PadView.this.getLayoutParams();
                    layoutParams.width = viewWidth;
                    layoutParams.height = viewWidth;
                    layoutParams.topMargin = PadView.this.getTop();
                    layoutParams.leftMargin = PadView.this.getLeft();
                    PadView.this.setLayoutParams(layoutParams);
                    PadView.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
        this.requestLayout();
    }

    /**
     * Stores index, colour name and style and replaces any earlier click handler. A click on an
     * EMPTY pad is dropped; otherwise style 0 fades the cell and the status becomes CLICKED,
     * keeping the listening flag, hiding the overlay and sending nothing to a light listener.
     */
    public void setPad(int mPosition, String mColor, int mPadStyle, PadStatusListener padStatusListener) {
        position = mPosition;
        color = mColor;
        padStyle = mPadStyle;
        setOnClickListener(v -> {
            if (status == EMPTY) return;
            if (mPadStyle == 0) {
                playAnimation();
            }
            setStatus(CLICKED, isListening, false, null);
            // The owning PadItem handles the press.
            if (padStatusListener != null)
                padStatusListener.onPadPressed(mPosition);
        });
    }

    /**
     * PLAYING builds a new background, from the colour name for style 0 or from index and style
     * otherwise, and shows the overlay only when showJson is set. CLICKED only hides the overlay
     * and keeps the current background. Any other value, EMPTY included, restores the default
     * drawable. The same drawable goes on both the cell and this view.
     */
    public void setStatus(int mStatus, boolean isListening
            , boolean showJson, LightEffectUtils onPadStatusListener) {
        if (pad == null || json == null) return;
        status = mStatus;
        this.isListening = isListening;
        if (status == PLAYING) {
            if (padStyle == 0) {
                background = GradientColors.getDrawableByName(getContext(), color);
            } else {
                background = GradientColors.createGradientDrawable(position, padStyle);
            }
            json.setVisibility(showJson ? VISIBLE : GONE);
            pad.setBackground(background);
            setBackground(background);
        } else if (status == CLICKED) {
            json.setVisibility(GONE);
        } else {
            json.setVisibility(GONE);
            background = getContext().getResources().getDrawable(R.drawable.pad_view_background);
            pad.setBackground(background);
            setBackground(background);
        }
        // A light listener, when given, receives the index, the cell and the background last
        // assigned, which after CLICKED is still the earlier one.
        if (onPadStatusListener != null) {
            onPadStatusListener.setView(position, pad);
            onPadStatusListener.setDrawable(position, background);
        }
    }

    public int getStatus() {
        return status;
    }

    public interface PadStatusListener {
        void onPadPressed(int padIndex);
    }
}
