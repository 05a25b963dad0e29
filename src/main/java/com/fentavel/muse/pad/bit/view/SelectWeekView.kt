/*
 * A text view that toggles between a selected and an unselected look each time it is tapped,
 * swapping both its background drawable and its text color. The isChecked setter applies the
 * matching pair on each real change. The four style setters store a value and apply it at once
 * only if it belongs to the current state. The init block loads the default drawables and colors
 * and paints the initial state.
 */
package com.fentavel.muse.pad.bit.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.fentavel.muse.pad.bit.R

class SelectWeekView constructor(context: Context, attributeSet: AttributeSet? = null) : androidx.appcompat.widget.AppCompatTextView(context, attributeSet) {
    private var selectBackground: Drawable? = null
    private var unselectBackground: Drawable? = null
    private var selectTextColor = 0
    private var unselectTextColor = 0
    /**
     * Setting the same value again does nothing, so styles are reapplied only on a real change.
     */
    var isChecked = false
        set(checked) {
            if (field == checked) return
            field = checked
            setTextColor(if (field) selectTextColor else unselectTextColor)
            background = if (field) selectBackground else unselectBackground
        }

    fun getSelectBackground(): Drawable? {
        return selectBackground
    }

    fun getUnselectBackground(): Drawable? {
        return unselectBackground
    }

    fun getSelectTextColor(): Int {
        return selectTextColor
    }

    fun getUnselectTextColor(): Int {
        return unselectTextColor
    }

    fun setSelectBackground(selectBackground: Drawable?) {
        this.selectBackground = selectBackground
        // A selected background set while unchecked is only stored, and shows on the next switch
        // to checked.
        if (isChecked) {
            background = selectBackground
        }
    }

    fun setUnselectBackground(unselectBackground: Drawable?) {
        this.unselectBackground = unselectBackground
        if (!isChecked) {
            background = unselectBackground
        }
    }

    fun setUnselectTextColor(unselectTextColor: Int) {
        this.unselectTextColor = unselectTextColor
        if (!isChecked) {
            setTextColor(unselectTextColor)
        }
    }

    fun setSelectTextColor(selectTextColor: Int) {
        this.selectTextColor = selectTextColor
        if (isChecked) {
            setTextColor(selectTextColor)
        }
    }

    /**
     * The initial look is applied directly because isChecked starts false, and assigning false
     * would hit the early return in its setter.
     */
    init {
        selectBackground = getContext().getDrawable(R.drawable.bg_week_rect_pass)
        unselectBackground = getContext().getDrawable(R.drawable.bg_week_rect_normal)
        unselectTextColor = Color.parseColor("#FFFFFF")
        selectTextColor = Color.WHITE
        // Each tap flips isChecked through its setter, which restyles the view.
        setOnClickListener { _: View? ->
            isChecked = !isChecked
        }
        this.gravity = Gravity.CENTER
        this.setTextColor(if (isChecked) selectTextColor else unselectTextColor)
        this.background = if (isChecked) selectBackground else unselectBackground
    }
}
