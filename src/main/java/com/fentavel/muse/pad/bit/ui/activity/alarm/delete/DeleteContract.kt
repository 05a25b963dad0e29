/*
 * Launches AlarmDeleteDialog with no input and turns its outcome into a Boolean that is true only
 * when the dialog finished with RESULT_OK and a true key_result extra.
 */
package com.fentavel.muse.pad.bit.ui.activity.alarm.delete

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class DeleteContract : ActivityResultContract<Void?, Boolean>() {
    override fun createIntent(context: Context, input: Void?): Intent {
        return Intent(context, AlarmDeleteDialog::class.java)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        var result = false
        // A cancelled finish, a null intent or a missing extra all leave the false default.
        if (intent != null && resultCode == Activity.RESULT_OK) {
            result = intent.getBooleanExtra(
                "key_result",
                result
            )
        }
        return result
    }
}
