/*
 * Plays frames from a list of sprite sheets, each a grid of COLUMN × ROW frames in one bitmap.
 * start picks a sheet, then posts itself again on the main looper every 50 ms, moving one frame
 * per call and setting the source rectangle to that frame's cell. onDraw scales the cell into a
 * target at least 200 dp wide. After the last frame it restarts when looping, or else hides the
 * view; pause and release stop the chain. setBitmaps must be called before start.
 */
package com.fentavel.muse.pad.bit.view.game;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.List;

import sprite.SpriteSheet;

public class SpriteView extends View {

    /**
     * Minimum drawn width; smaller frames are scaled up to it.
     */
    private float DP_200 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, getResources().getDisplayMetrics());

    /**
     * Created on the main looper at the first start; holds the pending next-frame callbacks.
     */
    private Handler handler;
    private Bitmap currentBitmap;
    private List<SpriteSheet> bitmaps;
    /**
     * 当前帧序号，-1 表示停止
     */
    private int currentPosition = -1;
    /**
     * Size of one frame cell in bitmap pixels, set on frame 0.
     */
    private int viewWidth = 0;
    private int viewHeight = 0;
    /**
     * drawRectF is where the frame lands in the view; bitmapRectF is the cell cut from the sheet.
     */
    private Rect drawRectF = new Rect();
    private Rect bitmapRectF = new Rect();

    public SpriteView(Context context) {
        super(context);
    }

    public SpriteView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SpriteView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SpriteView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if ((currentBitmap == null) || (currentPosition == -1)) {
            return;
        }
        canvas.drawBitmap(currentBitmap, bitmapRectF, drawRectF, null);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is the larger of 200 dp and the cell width, with the height scaled to match.
        // Example where 200 dp is 400 px: a 300 × 150 cell gives 400 × 200, and a 600 × 300 cell
        // stays 600 × 300.
        if ((viewWidth > 0) && (viewHeight > 0)) {
            int w = (int) Math.max(DP_200, viewWidth);
            int h = (int) (w * 1f / viewWidth * viewHeight);
            super.onMeasure(MeasureSpec.makeMeasureSpec(w,
                    MeasureSpec.getMode(widthMeasureSpec)),
                    MeasureSpec.makeMeasureSpec(h, MeasureSpec.getMode(heightMeasureSpec))
            );
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Stops the frame chain and hides the view; the sheets stay loaded for a later start.
     */
    public void pause() {
        currentPosition = -1;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        setVisibility(View.GONE);
    }

    /**
     * Clears the list passed to setBitmaps itself, since only its reference is kept; the view is
     * not hidden.
     */
    public void release() {
        currentPosition = -1;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        bitmaps.clear();
    }

    /**
     * first resets to frame 0 and drops pending callbacks so only one chain runs; later calls
     * advance by one frame.
     */
    public void start(int position, boolean first, boolean loop) {
        if (position >= bitmaps.size()) {
            return;
        }

        SpriteSheet sheet = bitmaps.get(position);
        if (sheet == null) {
            return;
        }

        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }

        if (first) {
            currentPosition = 0;
            handler.removeCallbacksAndMessages(null);
        } else if ((currentPosition == -1) || (currentPosition >= sheet.COLUMN * sheet.ROW - 1)) {
            currentPosition = loop ? 0 : -1;
        } else {
            currentPosition++;
        }

        // Stopping clears the frame, hides the view and redraws once; nothing is posted again.
        if (currentPosition == -1) {
            currentBitmap = null;
            setVisibility(View.GONE);
            postInvalidate();
            return;
        }

        currentBitmap = sheet.bitmap;
        // Frame 0 measures the cell size and requests layout so onMeasure can use it, then sizes
        // the target rectangle the same way.
        if (currentPosition == 0) {
            viewWidth = sheet.bitmap == null ? 0 : sheet.bitmap.getWidth() / sheet.COLUMN;
            viewHeight = sheet.bitmap == null ? 0 : sheet.bitmap.getHeight() / sheet.ROW;
            requestLayout();

            int w = (int) Math.max(DP_200, viewWidth);
            int h = (int) (w * 1f / viewWidth * viewHeight);
            drawRectF.top = 0;
            drawRectF.bottom = h;
            drawRectF.left = 0;
            drawRectF.right = w;
        }

        // Frame index to grid cell: with 4 columns, frame 5 is row 1, column 1, so its top is one
        // cell height and its left is one cell width.
        bitmapRectF.top = currentPosition / sheet.COLUMN * viewHeight;
        bitmapRectF.bottom = bitmapRectF.top + (sheet.bitmap == null ? 0 : sheet.bitmap.getHeight()/ sheet.ROW);
        bitmapRectF.left = currentPosition % sheet.COLUMN * viewWidth;
        bitmapRectF.right = bitmapRectF.left + (sheet.bitmap == null ? 0 : sheet.bitmap.getWidth() / sheet.COLUMN);
        postInvalidate();
        // Next frame in 50 ms, about 20 per second, with the same sheet and loop flag.
        handler.postDelayed(() -> start(position, false, loop), 50);
    }

    /**
     * Only the reference is stored; release later clears this same list.
     */
    public void setBitmaps(List<SpriteSheet> bitmaps) {
        this.bitmaps = bitmaps;
    }
}
