/*
 * Runs a step-by-step guide over a list of target views, one entry at a time. For the current
 * entry it dims the whole view with translucent black, cuts a rectangular or circular hole over
 * the target, and inflates a bubble layout placed near it. addBean fills the list. showGuide waits
 * for the target to be attached, refreshes its bounds and hands it to startGuide, and onDraw
 * paints the dim layer and hole for the same entry. A touch down goes to performClick, which
 * advances currentPosition and calls showGuide again, directly or after an exit animation. When
 * the list runs out the view hides itself and clears the list.
 */
package com.fentavel.muse.pad.bit.view.guide;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;

import java.util.ArrayList;
import java.util.List;

import ads.query.ViewBoundsHolder;

/**
 * 引导视图
 */
public class GuideView extends FrameLayout {
    /**
     * Index of the entry being shown, read by showGuide, onDraw and performClick; only
     * resetPosition moves it back.
     */
    private int                      currentPosition = 0;
    /**
     * Created by the first addBean call; while null, onDraw and performClick do nothing and
     * showGuide treats the guide as finished.
     */
    private List<ViewBoundsHolder> beans;
    /**
     * Both paints are built on the first draw and reused afterwards.
     */
    private Paint                    bgPaint         = null;
    private Paint                    clearPaint      = null;
    /**
     * Recomputed on every draw: rectF is the hole over the current target and wholeRectF covers
     * the view's measured size.
     */
    private RectF        rectF      = null;
    private RectF        wholeRectF = null;
    private Action0 endListener;


    public GuideView(@NonNull Context context) {
        super(context);
        // FrameLayout skips onDraw by default, so without this the dim layer and hole would never
        // paint.
        setWillNotDraw(false);
        // The empty listener makes the view clickable, so super.onTouchEvent consumes the gesture
        // and it does not fall through to views underneath.
        setOnClickListener(v -> {
        });

        // The DST_OUT hole paint is drawn into the view's own software layer, where it can erase
        // the dim pixels.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

    }

    /**
     * Every constructor repeats the same three setup steps, and any new constructor needs them
     * too.
     */
    public GuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setOnClickListener(v -> {
        });
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    public GuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        setOnClickListener(v -> {
        });
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    public GuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setWillNotDraw(false);
        setOnClickListener(v -> {
        });
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

    }


    /**
     * Entries are shown in the order added, and duplicates are shown twice. A null entry or one
     * without a view is dropped, but the list is still created.
     */
    public void addBean(ViewBoundsHolder bean) {
        if (beans == null) {
            beans = new ArrayList<>();
        }
        if (bean==null || bean.view==null) return;
        beans.add(bean);
    }


    // 是否在rectF范围
    private boolean inRectF(float x, float y) {
        // With no hole computed yet, no touch counts as inside; points exactly on an edge count as
        // inside.
        if (rectF == null) return false;
        if (x > rectF.right) return false;
        if (x < rectF.left) return false;
        if (y > rectF.bottom) return false;
        if (y < rectF.top) return false;
        return true;
    }

    private void initBgPaint() {
        if (bgPaint != null) return;
        bgPaint = new Paint();
        bgPaint.setColor(Color.parseColor("#99000000"));
        bgPaint.setAntiAlias(false);
        bgPaint.setDither(false);
        bgPaint.setStyle(Paint.Style.FILL);
    }

    private void initClearPaint() {
        if (clearPaint != null) return;
        clearPaint = new Paint();
        // DST_OUT keeps the destination only where this paint is absent, so any shape drawn with
        // it erases the dim layer there.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
    }


    private void initRectF(ViewBoundsHolder bean) {
        if (rectF == null) {
            rectF = new RectF();
        }
        if (wholeRectF == null) {
            wholeRectF = new RectF();
        }
        float x = bean.left;
        float y = bean.top;
        rectF.left = x;
        rectF.top = y;
        rectF.right = x + bean.paddedWidth;
        rectF.bottom = y + bean.paddedHeight;

        // With maxLines 2 the box is cut to a centred square for the circular hole. For example,
        // left 100, paddedWidth 300 and paddedHeight 100 give left = 100 + (300 - 100) / 2 = 200
        // and right = 300.
        if (bean.maxLines == 2) {
            if (rectF.width() >= rectF.height()) {
                rectF.left = rectF.left + (rectF.width() - rectF.height()) / 2.0f;
                // This uses the left edge already moved on the line above, so the square's side
                // equals the height.
                rectF.right = rectF.left + rectF.height();
            } else {
                rectF.top = rectF.top + (rectF.height() - rectF.width()) / 2.0f;
                rectF.bottom = rectF.top + rectF.width();
            }
        }


        wholeRectF.top = 0;
        wholeRectF.left = 0;
        wholeRectF.right = getMeasuredWidth();
        wholeRectF.bottom = getMeasuredHeight();

    }

    /**
     * A touch inside the hole runs onShow and advances. A touch outside advances only when
     * bean.visible is set. While clickable is false, during the enter animation, every touch is
     * ignored.
     */
    private void performClick(boolean isInRectF) {
        if (beans == null) return;
        if (currentPosition >= beans.size() || currentPosition < 0) return;
        if (!beans.get(currentPosition).clickable) return;

        ViewBoundsHolder bean = beans.get(currentPosition);

        if (isInRectF) {
            if (bean.onShow != null) {
                bean.onShow.call();
            }
        } else {
            if (!bean.visible) return;
        }
        // The index moves before any exit animation, so a redraw during that animation already
        // uses the next entry.
        currentPosition++;

        if (bean.exitAnimator != null) {
            // showGuide and onHide wait until the exit animation ends, and onHide runs after
            // showGuide returns.
            bean.exitAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    showGuide();
                    if (bean.onHide != null) {
                        bean.onHide.call();
                    }
                }
            });
            bean.exitAnimator.start();
        } else {
            showGuide();
            if (bean.onHide != null) {
                bean.onHide.call();
            }
        }
    }

    private void startGuide(ViewBoundsHolder bean) {
        if (bean == null) return;
        // cornerRadius is used as the child index here. When that child exists, currentPosition
        // is not advanced, so showGuide retries the same entry, now pointing at that child; when
        // it does not, the entry is skipped.
        if (bean.view instanceof androidx.recyclerview.widget.RecyclerView && bean.cornerRadius!=-1) {
            bean.view = ((androidx.recyclerview.widget.RecyclerView) bean.view).getChildAt(bean.cornerRadius);
            if (bean.view == null) currentPosition++;
            showGuide();
            return;
        } else {
            // A missing or GONE target is skipped by advancing the index and running showGuide
            // again.
            if (bean.view==null || bean.view.getVisibility()==View.GONE) {
                currentPosition++;
                showGuide();
                return;
            }

            if (bean.onDismiss!=null) {
                bean.onDismiss.call();
            }

            View child = View.inflate(getContext(), bean.layoutRes, null);
            // An unspecified measure gives the bubble's natural size, which the placement
            // arithmetic below needs.
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

            int x=0;
            int y=0;


            // With style -1 the bubble sits directly above the target, shifted by the two offsets.
            if (bean.style==-1) {
                x = bean.left + bean.horizontalOffset;
                y = bean.top-child.getMeasuredHeight() + bean.verticalOffset;
            } else {
                // Bits 4 and 8 pick horizontal alignment: bit 4 aligns left edges, bit 8 aligns
                // right edges, and neither centres. For example, left 100, paddedWidth 300 and a
                // bubble 120 wide give a centred x of 100 + 90 = 190.
                if ((bean.style & 4) == 4) {
                    x = bean.left;
                } else if ((bean.style & 8) == 8) {
                    x = bean.left + bean.paddedWidth - child.getMeasuredWidth();
                } else {
                    x = (int) (bean.left + (bean.paddedWidth - child.getMeasuredWidth()) / 2.f);
                }


                // Bit 1 wins over bit 2. In the centred case, with top 500, paddedHeight 200, a
                // child 80 high and verticalOffset 0, y = 500 + 60 - 100 = 460.
                if ((bean.style & 1) == 1) {
                    y = bean.top - child.getMeasuredHeight() + 100 - bean.verticalOffset;
                } else if ((bean.style & 2) == 2) {
                    y = bean.top + bean.paddedHeight - 100 + bean.verticalOffset;
                } else {
                    y = (int) (bean.top + (bean.paddedHeight - child.getMeasuredHeight()) / 2.f) - 100 + bean.verticalOffset;
                }


            }


            // The bubble is positioned only through its top and left margins inside this
            // FrameLayout.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = y;
            layoutParams.leftMargin = x;
            addView(child, layoutParams);

            // Touches stay ignored until the enter animation ends, so a quick tap cannot skip a
            // bubble while it appears.
            bean.clickable = false;
            if (bean.enterAnimator != null) {
                bean.enterAnimator.setTarget(child);
                bean.enterAnimator.start();
                bean.enterAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        bean.clickable = true;
                    }
                });
            } else {
                bean.clickable = true;
            }

            // The exit animator is pointed at this bubble so that performClick animates it out.
            if (bean.exitAnimator!=null) {
                bean.exitAnimator.setTarget(child);
            }

        }
        // Redraws the dim layer and hole for the entry just set up.
        postInvalidate();
    }


    /**
     * This is both the public start point and the step that performClick and startGuide repeat.
     * Past the last entry it hides the view and clears the list.
     */
    public void showGuide() {
        if (beans == null || currentPosition >= beans.size()) {
            setVisibility(GONE);
            release();
            return;
        }
        // The previous bubble is removed before the next entry adds its own.
        removeAllViews();
        ViewBoundsHolder bean = beans.get(currentPosition);
        // A detached target has no usable bounds yet, so setup waits for the next global layout.
        // The listener removes itself so that it fires only once.
        if (ViewCompat.isAttachedToWindow(bean.view)) {
            bean.updateBounds();
            startGuide(bean);
        } else {
            bean.view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    bean.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    bean.updateBounds();
                    startGuide(bean);
                }
            });
        }
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Once the index passes the end, nothing is drawn, neither the dim layer nor the hole.
        if (beans == null) return;
        if (currentPosition >= beans.size() || currentPosition < 0) return;
        ViewBoundsHolder bean = beans.get(currentPosition);
        initBgPaint();
        initClearPaint();
        initRectF(bean);
        canvas.drawRect(wholeRectF, bgPaint);
        // Any maxLines value other than 2 gives a rectangular hole. The value 2 gives a circle
        // whose diameter is the side of the square built in initRectF.
        if (bean.maxLines != 2) {
            canvas.drawRect(rectF, clearPaint);
        } else {
            canvas.drawCircle(rectF.left + (rectF.right-rectF.left)/2.f, rectF.top + (rectF.bottom-rectF.top)/2.f, rectF.width()/2.f, clearPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN advances the guide, so each tap moves at most one step.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            boolean isInRectF = inRectF(event.getRawX(), event.getRawY());
            performClick(isInRectF);
        }
        return super.onTouchEvent(event);
    }

    /**
     * Only the index is reset; after release has emptied the list, entries must be added again
     * before showGuide.
     */
    public void resetPosition() {
        currentPosition = 0;
    }


    /**
     * The list stays non-null but empty, so a later showGuide hides the view straight away.
     */
    public void release() {
        if (beans == null) return;
        beans.clear();
    }
}
