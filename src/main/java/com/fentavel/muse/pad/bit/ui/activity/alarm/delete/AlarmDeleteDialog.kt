/*
 * Activity shown as a full-screen, transparent overlay that hands a single boolean choice back to
 * its caller. Its layout is inflated into binding first, then bindViews attaches the click
 * handlers and resizes the window. The two text views both finish with RESULT_OK and a key_result
 * extra, true from the second view and false from the first.
 */
package com.fentavel.muse.pad.bit.ui.activity.alarm.delete

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.WindowManager
import com.fentavel.muse.pad.bit.R
import com.fentavel.muse.pad.bit.databinding.DialogAlarmDeleteBinding
import com.fentavel.muse.pad.bit.ui.common.BaseActivity

class AlarmDeleteDialog : BaseActivity() {

    companion object {
        @JvmField val defaultCode: Int = 0
    }

    /**
     * Assigned in createContentView; touching it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogAlarmDeleteBinding

    override fun getLayoutRes(): Int {
        return R.layout.dialog_alarm_delete
    }

    override fun createContentView(): View {
        binding = DialogAlarmDeleteBinding.inflate(layoutInflater)
        val view = binding.getRoot()
        return view
    }

    override fun initData() {
    }

    override fun bindViews() {
        binding.secondTextView.setOnClickListener {
            setResult(Activity.RESULT_OK, Intent().putExtra("key_result", true))
            finish()
        }
        binding.firstTextView.setOnClickListener {
            setResult(Activity.RESULT_OK, Intent().putExtra("key_result", false))
            finish()
        }
        // No result is set here, so the caller gets the default RESULT_CANCELED, which
        // DeleteContract turns into false.
        binding.separatorView.setOnClickListener {
            finish()
        }
        // 拦截卡片区域的点击
        binding.cardView.setOnClickListener {
        }

        // Filling the screen and clearing the window background lets the layout draw the whole
        // backdrop, including the separator area that dismisses.
        val window = window
        val params: WindowManager.LayoutParams = window.getAttributes()
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = params

        getWindow().setBackgroundDrawableResource(android.R.color.transparent)
    }
}
