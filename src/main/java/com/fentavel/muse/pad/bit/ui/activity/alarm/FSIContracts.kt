/*
 * Sends the user to the system page where this app's full-screen-intent permission is managed. It
 * then reports whether that permission is now granted.
 */
package com.fentavel.muse.pad.bit.ui.activity.alarm

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContract
import com.fentavel.muse.pad.bit.App
import com.fentavel.muse.pad.bit.utils.FullScreenIntentUtils

class FSIContracts : ActivityResultContract<Void?, Any?>() {
    override fun createIntent(context: Context, input: Void?): Intent {
        return Intent(Settings.ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT).apply {
            data = Uri.fromParts("package", App.getInstance().packageName, null)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Any? {
        // The result code is ignored: the permission is checked again directly, so leaving the
        // settings page by back still gives an up-to-date Boolean.
        return FullScreenIntentUtils.canUseFullScreenIntent(App.getInstance())
    }
}
