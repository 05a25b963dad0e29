/*
 * Dialog form of the same keep-or-give-up prompt, built entirely in init with the same layout and
 * button ids. Each button gets a listener that is given this dialog. The Builder holds optional
 * onKeep and onGiveUp callbacks and is exposed as a public field.
 */
package com.fentavel.muse.pad.bit.platform.custom.rewarded

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.fentavel.muse.pad.bit.statistics.utils.action.Action1
import org.apache.commons.R
import app.ui.MixedClickListener
import app.ui.MultiClickListener

class RewardedCloseDialog(context: Context, @JvmField val builder: Builder) :
    Dialog(context, R.style.CustomDialog) {

    private var btnGiveUp: View? = null
    private var btnKeep: View? = null

    init {
        setContentView(R.layout.dialog_exit_confirm)

        btnGiveUp = findViewById(R.id.btn_give_up)
        btnKeep = findViewById(R.id.btn_keep)

        btnKeep!!.setOnClickListener(MultiClickListener(this, 0))

        btnGiveUp!!.setOnClickListener(MixedClickListener(this, 0))

        // Full width with wrapped height, sized the same way as the activity version of this
        // prompt.
        window!!.let {
            val params = it.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.attributes = params
        }
    }

    class Builder(val context: Context) {
        /**
         * Both callbacks are optional and start as null.
         */
        var onKeep: Action1<RewardedCloseDialog>? = null
        var onGiveUp: Action1<RewardedCloseDialog>? = null
    }
}
