/*
 * Shows a toast built from a custom inflated layout, with the message in its tv_info view,
 * anchored at the bottom and raised by 30% of the screen height.
 */
package com.fentavel.muse.pad.bit.utils

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.fentavel.muse.pad.bit.App
import com.fentavel.muse.pad.bit.R

/**
 * 弹出Toast
 */
object ToastUtil {

    @JvmStatic
    fun showToast(message: String) {
        val toast = Toast(App.getAppContext())
        val inflater = App.getApp().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.toast_layout, null)
        val textView = view.findViewById<TextView>(R.id.tv_info)
        textView.text = message
        toast.view = view
        // Example: a display 2000 pixels high gives a y offset of 600 from the bottom.
        toast.setGravity(Gravity.BOTTOM, 0, (App.getApp().resources.displayMetrics.heightPixels * 0.3f).toInt())
        toast.show()
    }
}
