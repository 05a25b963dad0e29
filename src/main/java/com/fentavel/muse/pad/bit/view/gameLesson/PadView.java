/*
 * Lays out, shows the state of and animates one pad in a grid of three columns and up to four
 * rows. setSize derives a square side and a position from the pad index and keeps a hit rectangle
 * for inRectF; onMeasure then forces that square size, and bindMarginImage copies size and
 * position into layout margins for this view and a separate border image. setPad picks one of
 * three colour schemes and installs the click handler, and it must run before bindMarginImage,
 * which reads the scheme. setStatus and setProgress drive the PLAYING and EMPTY states. A tap on a
 * PLAYING pad returns it to EMPTY, reports the tap with the ring's progress, and plays either the
 * miss text or the fill fade with the border pulse.
 */
package com.fentavel.muse.pad.bit.view.gameLesson;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action1;
import com.fentavel.muse.pad.bit.ui.activity.padactivity.MoreMenuActionDispatcher;

import io.bidmachine.R;

import bean.ColorScheme;

public class PadView extends FrameLayout {
    /**
     * Values for status. A tap is handled only while the pad is PLAYING; EMPTY is both the start
     * state and the state after a handled tap.
     */
    public static final int PLAYING = 1;
    public static final int EMPTY = 2;

    /**
     * Gap sizes in pixels, converted from dp with the display density; field initialisers run
     * after super(), so getResources is usable here.
     */
    private final float DP_8 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
    private final float DP_6 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
    private final float DP_3 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());

    private ImageView margin;
    private ImageView fill;
    private TextView missText;
    private LoadView loading;
    /**
     * Hit area in the parent's coordinates, null until setSize runs.
     */
    private RectF rectF;
    private Action1<View> guideListener;

    /**
     * Marker type only; the click handler casts it to MoreMenuActionDispatcher.
     */
    public interface PadClickTarget {
    }

    private ColorScheme colorBean;

    public PadView(Context context) {
        super(context);
        init();
    }

    public PadView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public PadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Inflates with this view as root, so the layout's children become children of this pad.
        View view = inflate(getContext(), R.layout.layout_pad_view, this);
        margin = view.findViewById(R.id.pad_margin);
        fill = view.findViewById(R.id.fill);
        loading = view.findViewById(R.id.progress);
        missText = (TextView) view.findViewById(R.id.pad_miss_text);
        missText.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/TitanOne-Regular.ttf"));
    }

    /*
     * 设置尺寸
     *
     * @param width   宽度
     * @param height  高度
     * @param padType 垫子的序号，padType % 3 为列，padType / 3 为行
     */
    public void setSize(int width, int height, int padType) {
        // Three pads per row and up to four rows, separated by these gaps. Example: width 1000 and
        // DP_8 = 24 give rema = 856; height 1200, DP_6 = 18 and DP_3 = 9 give heig = 1146;
        // per = min(285.3, 286.5) = 285.
        float rema = width - DP_8 * 6;
        float heig = height - DP_6 * 2 - DP_3 * 2;
        int per = (int) Math.min(rema / 3, heig / 4);
        this.viewWidth = per;
        // Column from padType % 3. For width 1000, per 285 and DP_8 24 the lefts are 48, 357 and
        // 666, leaving 24-pixel gaps on both sides of the centred middle pad.
        switch (padType % 3) {
            case 0:
                setLeft((int) ((width - per) / 2f - DP_8 - per));
                break;
            case 1:
                setLeft((int) ((width - per) / 2f));
                break;
            default:
                setLeft((int) ((width + per) / 2f + DP_8));
                break;
        }
        // Row from padType / 3; any padType of 9 or more takes the default row. With height 1200,
        // per 285, DP_3 9 and DP_6 18 the tops are 3, 306, 609 and 912, giving 18-pixel gaps
        // between rows.
        switch (padType / 3) {
            case 0:
                setTop((int) ((height / 2f - per * 2 - DP_3 - DP_6)));
                break;
            case 1:
                setTop((int) ((height / 2f - DP_3 - per)));
                break;
            case 2:
                setTop((int) (height / 2f + DP_3));
                break;
            default:
                setTop((int) (height / 2f + viewWidth + DP_3 + DP_6));
                break;
        }
        if (rectF == null) rectF = new RectF();
        rectF.top = getTop();
        rectF.bottom = rectF.top + viewWidth;
        rectF.left = getLeft();
        rectF.right = rectF.left + viewWidth;
        // setLeft and setTop move the view at once; requestLayout reruns onMeasure so the new
        // viewWidth takes effect.
        requestLayout();
    }


    private ImageView marginImage;
    /**
     * Side of the square pad in pixels; 0 means setSize has not run yet.
     */
    private int viewWidth = 0;

    /**
     * Binds the border image that pulses on a hit. The image is hidden until then and gets the
     * scheme's border drawable, so setPad must come first. This pad and the image both get the
     * square size, and this pad's left and top become their margins, so the image sits exactly
     * over the pad. If the pad is not yet attached, the work waits for the first global layout,
     * and the listener then removes itself so it runs only once.
     */
    public void bindMarginImage(ImageView view) {
        marginImage = view;
        view.setVisibility(GONE);
        view.setBackgroundResource(colorBean.marginRes);
        if (ViewCompat.isAttachedToWindow(this)) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) getLayoutParams();
            layoutParams.width = layoutParams.height = viewWidth;
            layoutParams.topMargin = getTop();
            layoutParams.leftMargin = getLeft();
            setLayoutParams(layoutParams);

            ViewGroup.MarginLayoutParams layoutParamsImg = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            layoutParamsImg.width = layoutParamsImg.height = viewWidth;
            layoutParamsImg.topMargin = getTop();
            layoutParamsImg.leftMargin = getLeft();
            view.setLayoutParams(layoutParamsImg);
        } else {
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) getLayoutParams();
                    layoutParams.width = viewWidth;
                    layoutParams.height = viewWidth;
                    layoutParams.topMargin = getTop();
                    layoutParams.leftMargin = getLeft();
                    setLayoutParams(layoutParams);

                    ViewGroup.MarginLayoutParams layoutParamsImg = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                    layoutParamsImg.width = viewWidth;
                    layoutParamsImg.height = viewWidth;
                    layoutParamsImg.topMargin = getTop();
                    layoutParamsImg.leftMargin = getLeft();
                    view.setLayoutParams(layoutParamsImg);
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }

    }

    /**
     * Inclusive on all four edges, compared in parent coordinates; always false before setSize.
     */
    public boolean inRectF(float x, float y) {
        if (rectF == null) return false;
        return x >= rectF.left && x <= rectF.right && y >= rectF.top && y <= rectF.bottom;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Before setSize viewWidth is 0, so the previous measured width is reused, which is 0 on
        // the first pass. Both specs get the same size and keep their own modes.
        int size = getMeasuredWidth();
        if (viewWidth != 0)
            size = viewWidth;
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.getMode(heightMeasureSpec));
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.getMode(widthMeasureSpec));
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private int status = EMPTY;
    private boolean isListening;

    public int getStatus() {
        return status;
    }

    /**
     * Pad indices 0–3, 4–7 and 8 or more get the three colour schemes. For padType 5 that is the
     * second scheme, and setSize would place that pad in column 2, row 1.
     */
    public void setPad(int padType, final PadClickTarget clickTarget) {
        if (padType < 4) {
            colorBean = new ColorScheme(Color.parseColor("#FF94FBF2"), R.drawable.mrs_selected_color_1, R.drawable.drum_score_color_1);
        } else if (padType < 8) {
            colorBean = new ColorScheme(Color.parseColor("#FF7BC5F9"), R.drawable.mrs_selected_color_2, R.drawable.drum_score_color_2);
        } else {
            colorBean = new ColorScheme(Color.parseColor("#FF9294FE"), R.drawable.mrs_selected_color_3, R.drawable.drum_score_color_3);
        }
        margin.setBackgroundResource(colorBean.marginRes);
        fill.setBackgroundResource(colorBean.fillRes);
        loading.init(colorBean.loadingColor);
        setOnClickListener(v -> {
            // Only a PLAYING pad takes a tap. Switching to EMPTY first turns a second quick tap
            // into a no-op, and isListening keeps its current value.
            if (status == EMPTY) return;
            setStatus(EMPTY, isListening, false);
            if (clickTarget == null) return;
            // Read after the state change; setStatus(EMPTY) does not set the ring's progress, so
            // this is still the value at the moment of the tap.
            float progress = loading.getProgress();
            // clickTarget must be a MoreMenuActionDispatcher whose target is a PadItem, otherwise the casts
            // throw.
            PadItem.invokeStepTap((PadItem) ((MoreMenuActionDispatcher) clickTarget).target, padType, progress);
            // Outside listening mode, a tap at progress 360 or more counts as a miss and shows
            // only the miss text; any other tap plays the fill fade and the border pulse.
            // playMissAnim goes ahead because status is now EMPTY.
            if (progress >= 360 && !isListening) {
                playMissAnim(missText);
            } else {
                playClickAnim(fill);
                playScaleAnim(marginImage);
            }
        });
    }

    public void setGuideListener(Action1<View> guideListener) {
        this.guideListener = guideListener;
    }

    /**
     * guideListener is called on every update at or above 330, not only the first.
     */
    public void setProgress(float value) {
        if (loading == null) return;
        if (value >= 330 && guideListener != null) guideListener.call(this);
        loading.setProgress(value);
    }

    /**
     * The isListening value stored here decides, in the click handler, whether a late tap counts
     * as a miss.
     */
    public void setStatus(int status, boolean isListening, boolean start) {
        if (margin == null || loading == null || missText == null) return;
        this.status = status;
        this.isListening = isListening;
        // Entering PLAYING restarts the ring at 0 and hides any miss text. Leaving it hides the
        // border and ring, and leaves the fill and marginImage as they are.
        if (status == PLAYING) {
            margin.setVisibility(View.VISIBLE);
            loading.setVisibility(View.VISIBLE);
            loading.setStart(start);
            missText.clearAnimation();
            missText.setVisibility(GONE);
            loading.setProgress(0);
        } else {
            margin.setVisibility(View.GONE);
            loading.setVisibility(View.GONE);
        }
    }

    /**
     * 显示点击效果
     */
    private void playClickAnim(ImageView view) {
        if (view == null) return;
        view.clearAnimation();
        // Fades the fill from opaque to clear over 500 ms; FillAlphaListener shows it for the run
        // and then removes it.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
        alpha.setDuration(500);
        alpha.addListener(new FillAlphaListener(view));
        alpha.start();
    }

    private void playMissAnim(TextView view) {
        if (view == null) return;
        // The miss text never plays on a PLAYING pad, since entering PLAYING also hides it.
        if (status == PLAYING) return;
        view.clearAnimation();
        ObjectAnimator animatorX1 = ObjectAnimator.ofFloat(view, "scaleX", 0f, 1f);
        ObjectAnimator animatorY1 = ObjectAnimator.ofFloat(view, "scaleY", 0f, 1f);

        AnimatorSet set1 = new AnimatorSet();
        set1.playTogether(animatorX1, animatorY1);
        set1.setDuration(200);

        // This animator has no target and only holds the text at full size for 300 ms between grow
        // and shrink, so the whole sequence runs 200 + 300 + 100 = 600 ms.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, 100);
        valueAnimator.setDuration(300);

        ObjectAnimator animatorX2 = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0f);
        ObjectAnimator animatorY2 = ObjectAnimator.ofFloat(view, "scaleY", 1f, 0f);

        AnimatorSet set2 = new AnimatorSet();
        set2.playTogether(animatorX2, animatorY2);
        set2.setDuration(100);

        AnimatorSet set3 = new AnimatorSet();
        set3.playSequentially(set1, valueAnimator, set2);
        set3.addListener(new MissTextListener(view));
        set3.start();
    }


    /**
     * 边框放大并淡出的效果
     */
    private void playScaleAnim(ImageView view) {
        // This is null until bindMarginImage has been called.
        if (view == null) return;
        view.clearAnimation();
        // Scale grows to 1.15 over 300 ms while alpha fades over 500 ms, so the border stops
        // growing before it has fully faded. Each run restarts from scale 1 and alpha 1.
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.15f);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.15f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);

        animatorX.setDuration(300);
        animatorY.setDuration(300);
        alpha.setDuration(500);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animatorX, animatorY, alpha);
        // Applied to all three child animators, so size and fade both change at a constant rate.
        animatorSet.setInterpolator(new LinearInterpolator());

        animatorSet.addListener(new MarginScaleListener(view));
        animatorSet.start();
    }
}
