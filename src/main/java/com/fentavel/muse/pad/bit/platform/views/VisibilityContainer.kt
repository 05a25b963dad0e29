/*
 * A frame layout that reports changes to its own visibility as a Boolean to an optional listener.
 */
package com.fentavel.muse.pad.bit.platform.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.fentavel.muse.pad.bit.statistics.utils.action.Action1

class VisibilityContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    var visibilityChangeListener: Action1<Boolean?>? = null

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Android also calls this when an ancestor's visibility changes, and those calls are
        // ignored. The listener gets true only for VISIBLE, and false for both INVISIBLE and GONE.
        if (changedView == this) visibilityChangeListener?.call(visibility == VISIBLE)
    }
}
