/*
 * Wraps the system notification settings screen as an ActivityResultContract, so it can be
 * registered with the Activity Result API. It takes no input and returns no result.
 */
package com.torrovik.feature.launchers

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.torrovik.feature.launchers.utils.getNotificationSettingsIntent

class NotificationSystemSettingLauncher :
    ActivityResultContract<Unit, Unit>() {
    override fun createIntent(context: Context, input: Unit): Intent {
        return context.getNotificationSettingsIntent()
    }

    /**
     * The result code and returned Intent are both ignored, so only the return itself reaches the
     * caller.
     */
    override fun parseResult(resultCode: Int, intent: Intent?) {}
}
