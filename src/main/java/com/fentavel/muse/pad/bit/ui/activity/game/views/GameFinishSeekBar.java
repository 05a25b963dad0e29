/*
 * Draws a rounded progress bar with a white outline, a dark fill, a coloured progress fill and
 * three star images, and animates that fill. Every constructor calls init, which builds the three
 * paints once. onDraw paints the outline, background, progress and stars in that order, so each
 * layer covers the one before. startAnim drives the shared progress field from a ValueAnimator and
 * asks for redraws, and drawProgress reads that field on a 0 to 100 scale.
 */
package com.fentavel.muse.pad.bit.ui.activity.game.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import com.fentavel.muse.pad.bit.R;

public class GameFinishSeekBar extends View {

    private Paint marginPaint;
    private Paint progressPaint;
    private Paint bgPaint;

    /**
     * Pixel sizes for 1, 2 and 8 dp from the display density; field initialisers run after the
     * View constructor returns, so getResources() is already usable here.
     */
    private final float DP_1 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
    private final float DP_2 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
    private final float DP_8 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());

    private RectF rectF = new RectF();
    /**
     * Fill level on a 0 to 100 scale, written by the animator and read by drawProgress; at 0 or
     * below no fill is drawn.
     */
    private float progress = 0f;

    /**
     * Star image scaled to the view height, created on the first draw and reused on every later
     * draw.
     */
    private Bitmap starBitmap;


    public GameFinishSeekBar(Context context) {
        super(context);
        init();
    }

    public GameFinishSeekBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GameFinishSeekBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public GameFinishSeekBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }


    /**
     * Paints are built once here so onDraw allocates none on each frame.
     */
    private void init(){
        marginPaint = new Paint();
        marginPaint.setColor(Color.WHITE);
        marginPaint.setStrokeWidth(DP_2);
        marginPaint.setStyle(Paint.Style.STROKE);
        marginPaint.setAntiAlias(true);
        marginPaint.setDither(true);

        progressPaint = new Paint();
        progressPaint.setColor(Color.parseColor("#FF5A57FE"));
        progressPaint.setStyle(Paint.Style.FILL);
        progressPaint.setAntiAlias(true);
        progressPaint.setDither(true);

        bgPaint = new Paint();
        bgPaint.setColor(Color.parseColor("#FF04032A"));
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setAntiAlias(true);
        bgPaint.setDither(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int widthSize = getMeasuredWidth();
        int heightSize = getMeasuredHeight();

        // The order matters: the background and progress fills sit inside the outline, and the
        // stars go last so they stay above the fill.
        drawMargin(canvas, widthSize, heightSize);
        drawBg(canvas, widthSize, heightSize);
        drawProgress(canvas, widthSize, heightSize);
        drawBitmap(canvas, widthSize, heightSize);
    }


    private void drawBitmap(Canvas canvas, int widthSize, int heightSize){
        compressBitmap(heightSize);
        // Each star is centred horizontally on 50%, 70% and 80% of the width and aligned to the
        // top; because it is scaled to the full height, it spans the bar vertically.
        canvas.drawBitmap(starBitmap, 0.5f * widthSize - starBitmap.getWidth() / 2f ,0,bgPaint);
        canvas.drawBitmap(starBitmap, 0.7f * widthSize - starBitmap.getWidth() / 2f ,0,bgPaint);
        canvas.drawBitmap(starBitmap, 0.8f * widthSize - starBitmap.getWidth() / 2f ,0,bgPaint);
    }

    // Decodes the star image once, scaled to the view height
    private void compressBitmap(int heightSize){
        if(starBitmap != null){
            return;
        }
        Bitmap src = BitmapFactory.decodeResource(getResources(),R.mipmap.img_game_finish_star);
        // Uniform scale that makes the star as tall as the view while keeping its aspect ratio,
        // e.g. a 60 px view and a 120 px image give 0.5.
        float scale = heightSize * 1.0f / src.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(scale,scale);

        starBitmap = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }




    private void drawMargin(Canvas canvas, int widthSize, int heightSize){
        // A stroke is centred on its path, so insetting by DP_1 keeps the whole 2 dp line inside
        // the view, covering 0 to DP_2 on each edge.
        rectF.left = DP_1;
        rectF.top = DP_1;
        rectF.right = widthSize - DP_1;
        rectF.bottom = heightSize - DP_1;
        canvas.drawRoundRect(rectF,DP_8,DP_8,marginPaint);
    }

    private void drawBg(Canvas canvas, int widthSize, int heightSize){
        // Starts at DP_2, exactly where the outline's inner edge ends, so the fill sits flush
        // inside it.
        rectF.left = DP_2;
        rectF.top = DP_2;
        rectF.right = widthSize - DP_2;
        rectF.bottom = heightSize - DP_2;
        canvas.drawRoundRect(rectF,DP_8,DP_8,bgPaint);
    }

    private void drawProgress(Canvas canvas, int widthSize, int heightSize){
        if(progress <= 0f){
            return;
        }
        rectF.left = DP_2;
        rectF.top = DP_2;
        // The right edge grows with progress: at 100 it reaches widthSize - DP_2, the same as the
        // background, and at 50 on a 300 px view with DP_2 = 4 it is 148.
        rectF.right = progress / 100f * (widthSize - DP_2);
        rectF.bottom = heightSize - DP_2;
        canvas.drawRoundRect(rectF,DP_8,DP_8,progressPaint);
    }

    public void startAnim(float maxProgress){
        // Animates from 0 up to maxProgress in 500 ms; maxProgress needs the same 0 to 100 scale
        // that drawProgress uses.
        ValueAnimator animator = ValueAnimator.ofFloat(0,maxProgress);
        animator.setDuration(500);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                // postInvalidate schedules a redraw, so onDraw picks up the new progress value.
                postInvalidate();
            }
        });
        animator.start();
    }
}
