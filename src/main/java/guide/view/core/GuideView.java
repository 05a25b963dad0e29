/*
 * The Builder writes its settings straight into one GuideView and build returns that same view.
 * show reads the target's place once, adds the tip, puts the view on top of the activity's decor
 * and calls onShow. From then on, onDraw paints the dim layer with its hole and onTouchEvent
 * routes each touch, until dismiss detaches the view and calls onDismiss.
 */
package guide.view.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import guide.view.core.listener.GuideListener;

/**
 * A guide over the whole activity: the screen is dimmed except the target view, and a tip image
 * is shown below the target. A tap dismisses it when dismissOnTouch is set; otherwise taps outside
 * the target reach nothing while outsideTouchable is false.
 */
@SuppressLint("ViewConstructor")
public class GuideView extends FrameLayout {
    public static final int SHAPE_CIRCLE = 0;
    public static final int SHAPE_RECTANGLE = 1;

    public final Activity activity;
    public View target;
    public int shape = SHAPE_RECTANGLE;
    public int tipRes;
    public int tipOffsetX;
    public int tipOffsetY;
    public boolean outsideTouchable = true;
    public boolean dismissOnTouch;
    public GuideListener listener;
    /**
     * Bounds in decor coordinates, set once in show; with no target set it stays empty, so it
     * contains no touch point.
     */
    public final RectF targetBounds = new RectF();
    public final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GuideView(Activity activity) {
        super(activity);
        this.activity = activity;
        // A FrameLayout skips onDraw by default, so without this no dim layer would be painted.
        setWillNotDraw(false);
        // The CLEAR paint then erases pixels of this view's own software layer only, so the page
        // shows through the hole instead of a black area.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public void setGuideListener(GuideListener listener) {
        this.listener = listener;
    }

    public void show() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        int[] origin = new int[2];
        decor.getLocationOnScreen(origin);
        if (target != null) {
            int[] location = new int[2];
            target.getLocationOnScreen(location);
            // Each bound is the screen position minus the decor's origin: a 200x80 target at
            // screen (40, 300), under a decor at (0, 0), gives bounds (40, 300, 240, 380); later
            // moves of the target are not followed.
            targetBounds.set(location[0] - origin[0], location[1] - origin[1],
                    location[0] - origin[0] + target.getWidth(), location[1] - origin[1] + target.getHeight());
        }
        if (tipRes != 0) {
            ImageView tip = new ImageView(activity);
            tip.setImageResource(tipRes);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // The tip's top-left is the target's bottom-left plus the offsets: bounds left 40 and
            // bottom 380 with offsets (10, 20) give margins 50 and 400.
            params.leftMargin = (int) targetBounds.left + tipOffsetX;
            params.topMargin = (int) targetBounds.bottom + tipOffsetY;
            addView(tip, params);
        }
        // show runs once per guide: a second call adds another tip, and adding this view to the
        // decor again throws because it already has a parent.
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (listener != null) {
            listener.onShow();
        }
    }

    public void dismiss() {
        // Only an attached guide is removed and reported, so a second dismiss does nothing.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
            if (listener != null) {
                listener.onDismiss();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.argb(0x99, 0, 0, 0));
        if (target != null) {
            if (shape == SHAPE_CIRCLE) {
                // The radius is half the larger side: a 200x80 target gets radius 100, so the
                // circle spans its width and reaches past its top and bottom.
                canvas.drawCircle(targetBounds.centerX(), targetBounds.centerY(),
                        Math.max(targetBounds.width(), targetBounds.height()) / 2f, clearPaint);
            } else {
                canvas.drawRect(targetBounds, clearPaint);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Inside the target the touch goes on to the page; outside only when allowed.
        boolean toPage = outsideTouchable || targetBounds.contains(event.getX(), event.getY());
        // A touch that goes on to the page brings no up event here, so the guide takes it at its down.
        if (event.getAction() == MotionEvent.ACTION_UP || toPage && event.getAction() == MotionEvent.ACTION_DOWN) {
            if (listener != null) {
                listener.onClick(this);
            }
            if (dismissOnTouch) {
                dismiss();
            }
        }
        // Returning false passes the gesture on to the views under the guide; returning true keeps
        // it here, so with outsideTouchable false a tap outside the target is taken here and
        // handled at its up.
        return !toPage;
    }

    public static class Builder {
        public final GuideView guideView;

        public Builder(Activity activity) {
            this.guideView = new GuideView(activity);
        }

        public Builder setTarget(View target, int shape) {
            guideView.target = target;
            guideView.shape = shape;
            return this;
        }

        public Builder setTipImage(int tipRes, int offsetX, int offsetY) {
            guideView.tipRes = tipRes;
            guideView.tipOffsetX = offsetX;
            guideView.tipOffsetY = offsetY;
            return this;
        }

        public Builder setOutsideTouchable(boolean outsideTouchable) {
            guideView.outsideTouchable = outsideTouchable;
            return this;
        }

        public Builder setDismissOnTouch(boolean dismissOnTouch) {
            guideView.dismissOnTouch = dismissOnTouch;
            return this;
        }

        public GuideView build() {
            return guideView;
        }
    }
}
