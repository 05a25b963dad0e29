/*
 * Draws a dashed quadratic curve from a point on a start view to the bottom centre of an end view,
 * using a white stroke 4 dp wide. bindStartView and bindEndView each wait for one global layout
 * pass of their view to record a point, and nothing is drawn until both exist. progress from 0 to
 * 1 makes the covered part opaque and the rest translucent with a hard-stop gradient along the
 * start-to-end line. position picks how the curve bends.
 */
package com.fentavel.muse.pad.bit.view.game;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Shader;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;

public class LineView extends View {

    /**
     * START and END bend the curve out toward a screen edge; MIDDLE, or any other value, uses the
     * end point's x as the control x.
     */
    public static final int START = 1;
    public static final int END = 2;
    public static final int MIDDLE = 3;

    private Paint paint;
    /**
     * Converted to pixels once, with the display metrics, when the view is built.
     */
    private final float DP_25 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25, getResources().getDisplayMetrics());
    private final float DP_50 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
    private final float DP_22 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22, getResources().getDisplayMetrics());
    private final float DP_61 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 61, getResources().getDisplayMetrics());
    private final float DP_4 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());

    /**
     * Width of the display in pixels; used to bend the curve and to tell which side the start view
     * is on.
     */
    private final float SCREEN_WIDTH = getResources().getDisplayMetrics().widthPixels;
    private Path path;
    private int position;
    private Point startPoint;
    private Point endPoint;
    private float progress = 0;
    /**
     * Bottom of the start view, which onMeasure uses as this view's height.
     */
    private int viewHeight;

    public LineView(Context context, int position) {
        super(context);
        this.position = position;
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#FFFFFFFF"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DP_4);
        paint.setTextSize(32);
        // Dashes of 20 px on, 20 px off.
        paint.setPathEffect(new DashPathEffect(new float[]{20, 20}, 0));

        path = new Path();
    }

    /**
     * The control point keeps the start y, so the curve leaves the start point level. Example with
     * a 1080 px screen: end x 700 right of the start gives (1080 − 700) / 2 + 700 = 890; an end x
     * of 400 left of the start gives 200.
     */
    private void initPath() {
        if ((position == START) || (position == END)) {
            float x = endPoint.x > startPoint.x ? (SCREEN_WIDTH - endPoint.x) / 2f + endPoint.x : endPoint.x / 2f;
            path.quadTo(x, startPoint.y, endPoint.x, endPoint.y);
        } else {
            path.quadTo(endPoint.x, startPoint.y, endPoint.x, endPoint.y);
        }
    }

    private void setPaint() {
        // 0 or less gives an all-translucent line and 1 or more an all-opaque one. Between them
        // the stops 0, p, p make the colour jump at p; e.g. 0.3 makes the first 30% of the
        // straight start-to-end span opaque.
        if (progress <= 0) {
            paint.setColor(Color.parseColor("#66FFFFFF"));
            paint.setShader(null);
        } else if (progress >= 1) {
            paint.setColor(Color.parseColor("#FFFFFFFF"));
            paint.setShader(null);
        } else {
            paint.setColor(Color.parseColor("#FFFFFFFF"));
            int[] colors = {
                    Color.parseColor("#FFFFFFFF"),
                    Color.parseColor("#FFFFFFFF"),
                    Color.parseColor("#66FFFFFF")
            };
            float[] pos = {0, progress, progress};
            LinearGradient bg = new LinearGradient(startPoint.x, startPoint.y, endPoint.x, endPoint.y, colors, pos, Shader.TileMode.CLAMP);
            paint.setShader(bg);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until both bind methods have recorded their points.
        if ((startPoint == null) || (endPoint == null)) {
            return;
        }

        path.moveTo(startPoint.x, startPoint.y);
        initPath();
        setPaint();
        canvas.drawPath(path, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Once the start view's bottom is known, the height becomes that value plus 2 px, keeping
        // the parent's mode.
        if (viewHeight != 0) {
            int mode = MeasureSpec.getMode(heightMeasureSpec);
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(viewHeight + 2, mode));
        } else {
            viewHeight = getMeasuredHeight();
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * postInvalidate lets progress be set from any thread.
     */
    public void setProgress(float progress) {
        this.progress = progress;
        postInvalidate();
    }

    /**
     * subView 设置终端点
     */
    public void bindEndView(View endView) {
        // The listener removes itself on its first call, so the end point is read once; it is in
        // the end view's parent coordinates.
        endView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                endView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                endPoint = new Point();
                endPoint.x = (int) (endView.getLeft() + endView.getMeasuredWidth() / 2f);
                endPoint.y = endView.getBottom();
                postInvalidate();
            }
        });
    }

    /**
     * subView 设置起点
     */
    public void bindStartView(View startView) {
        // A null start view is ignored, leaving the line undrawn.
        if (startView == null) {
            return;
        }
        startView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                startView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                startPoint = new Point();
                // 起点距离靠近屏幕中间的一侧 22dp
                boolean start = startView.getLeft() > SCREEN_WIDTH / 2f;
                startPoint.x = (int) (startView.getLeft() + (start ? DP_22 : startView.getMeasuredWidth() - DP_22));
                startPoint.y = (int) (startView.getTop() + DP_61);
                viewHeight = startView.getBottom();
                postInvalidate();
            }
        });
    }

    public float getProgress() {
        return progress;
    }
}
