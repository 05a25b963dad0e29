/*
 * A toggle view that draws a track and a sliding thumb from drawables, animating the thumb between
 * the two ends when toggled. Tapping flips isChecked, whose setter notifies onCheckListener and
 * starts an ObjectAnimator on the progress property. The progress setter stores the value and
 * requests a redraw. onDraw paints the track, then the thumb, choosing checked or unchecked
 * drawables by isChecked, while progress places the thumb. Size comes from setSize or, if still
 * zero, from the measured size at draw time.
 */
package com.fentavel.muse.pad.bit.view

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import com.fentavel.muse.pad.bit.R
import com.fentavel.muse.pad.bit.statistics.utils.action.Action1

class Switch @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    View(context, attributeSet) {
    /**
     * These stay 0 until setSize or an onDraw fills them; once non-zero, onDraw no longer replaces
     * them with the measured size.
     */
    private var viewWidth = 0
    private var viewHeight = 0
    /**
     * 0 puts the thumb at the left end and 1 at the right; values in between come from the
     * animator.
     */
    private var progress = 0f
    private var checkThumbDrawable: Drawable? = null
    private var checkTrackDrawable: Drawable? = null
    private var uncheckThumbDrawable: Drawable? = null
    private var uncheckTrackDrawable: Drawable? = null
    private var animator: ObjectAnimator? = null
    private var onCheckListener: Action1<Boolean>? = null
    /**
     * Kept in pixels. The default of 0 lets the thumb span the full track height.
     */
    private var thumbPadding = 0f
    var isChecked = false
        set(isChecked) {
            // Assigning the current value neither calls the listener nor restarts the animation.
            if (field == isChecked) return
            field = isChecked
            // The listener runs before the animation starts. The drawable set switches at once,
            // while the thumb is still sliding.
            onCheckListener?.call(field)
            startAnim()
        }

    fun getOnCheckListener(): Action1<Boolean>? {
        return onCheckListener
    }

    fun setOnCheckListener(onCheckListener: Action1<Boolean>?) {
        this.onCheckListener = onCheckListener
    }

    fun getAnimator(): ObjectAnimator? {
        return animator
    }

    fun setAnimator(animator: ObjectAnimator?) {
        this.animator = animator
    }

    fun getCheckThumbDrawable(): Drawable? {
        return checkThumbDrawable
    }

    fun setCheckThumbDrawable(checkThumbDrawable: Drawable?) {
        this.checkThumbDrawable = checkThumbDrawable
    }

    fun getCheckTrackDrawable(): Drawable? {
        return checkTrackDrawable
    }

    fun setCheckTrackDrawable(checkTrackDrawable: Drawable?) {
        this.checkTrackDrawable = checkTrackDrawable
    }

    fun getUncheckThumbDrawable(): Drawable? {
        return uncheckThumbDrawable
    }

    fun setUncheckThumbDrawable(uncheckThumbDrawable: Drawable?) {
        this.uncheckThumbDrawable = uncheckThumbDrawable
    }

    fun getUncheckTrackDrawable(): Drawable? {
        return uncheckTrackDrawable
    }

    fun setUncheckTrackDrawable(uncheckTrackDrawable: Drawable?) {
        this.uncheckTrackDrawable = uncheckTrackDrawable
    }

    fun setThumbPadding(thumbPadding: Float) {
        // Converts from dp; for example, 2 dp becomes 4 px on a screen with density 2.
        this.thumbPadding = dp2px(thumbPadding)
    }

    init {
        checkTrackDrawable = getContext().getDrawable(R.drawable.icon_filter_on)
        checkThumbDrawable = getContext().getDrawable(R.drawable.icon_filter_center)
        uncheckTrackDrawable = getContext().getDrawable(R.drawable.icon_filter_off)
        uncheckThumbDrawable = getContext().getDrawable(R.drawable.icon_filter_center)
        // Taps go through the isChecked setter, so they notify the listener and animate just like
        // changes made in code.
        setOnClickListener { v: View? -> isChecked = !isChecked }
    }

    private fun dp2px(dpValue: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dpValue,
            resources.displayMetrics
        )
    }

    // The thumb's left edge moves with progress between the two ends of the track.
    private fun drawThumb(canvas: Canvas) {
        if (isChecked) {
            // A missing drawable skips the thumb, and nothing is drawn for it.
            if (checkThumbDrawable == null) return
            // With width 100, height 40 and padding 4, left = 60 * progress + 4. The thumb spans
            // 4..36 at 0 and 64..96 at 1, vertically 4..36.
            checkThumbDrawable?.setBounds(
                ((viewWidth - viewHeight) * progress + thumbPadding).toInt(),
                thumbPadding.toInt(),
                ((viewWidth - viewHeight) * progress + viewHeight - thumbPadding).toInt(),
                (viewHeight - thumbPadding).toInt()
            )
            checkThumbDrawable?.draw(canvas)
        } else {
            if (uncheckThumbDrawable == null) return
            // Uses the same bounds as the checked case, so only the drawable differs between the
            // two states.
            uncheckThumbDrawable?.setBounds(
                ((viewWidth - viewHeight) * progress + thumbPadding).toInt(),
                thumbPadding.toInt(),
                ((viewWidth - viewHeight) * progress + viewHeight - thumbPadding).toInt(),
                (viewHeight - thumbPadding).toInt()
            )
            uncheckThumbDrawable?.draw(canvas)
        }
    }

    private fun drawTrack(canvas: Canvas) {
        if (isChecked) {
            if (checkTrackDrawable == null) return
            // The track always fills the whole view.
            checkTrackDrawable!!.setBounds(0, 0, viewWidth, viewHeight)
            checkTrackDrawable?.draw(canvas)
        } else {
            if (uncheckTrackDrawable == null) return
            uncheckTrackDrawable!!.setBounds(0, 0, viewWidth, viewHeight)
            uncheckTrackDrawable?.draw(canvas)
        }
    }

    private fun startAnim() {
        // Cancelling first stops two animators from writing progress at once. The new one starts
        // from the current progress, so a quick second tap reverses the thumb from mid-way.
        if (animator != null) animator!!.cancel()
        // ObjectAnimator finds setProgress by the property name "progress", so renaming that
        // method would stop the thumb from moving.
        animator = ObjectAnimator.ofFloat(this, "progress", progress, if (isChecked) 1f else 0f)
        // The duration is in milliseconds.
        animator!!.duration = 300
        animator!!.start()
    }

    fun getProgress(): Float {
        return progress
    }

    /**
     * Called by the animator on each frame.
     */
    fun setProgress(progress: Float) {
        this.progress = progress
        // postInvalidate schedules onDraw and may also be called off the UI thread.
        postInvalidate()
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (viewWidth == 0) viewWidth = measuredWidth
        if (viewHeight == 0) viewHeight = measuredHeight
        // The track is drawn first so the thumb lies on top of it.
        drawTrack(canvas)
        drawThumb(canvas)
    }

    /**
     * Does not request a redraw; the new size appears on the next onDraw.
     */
    fun setSize(width: Int, height: Int) {
        viewWidth = width
        viewHeight = height
    }
}
