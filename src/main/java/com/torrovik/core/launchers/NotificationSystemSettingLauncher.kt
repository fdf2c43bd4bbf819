/*
 * Result contract that opens the system notification settings screen. It takes no input and
 * returns nothing.
 */
package com.torrovik.core.launchers

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.torrovik.feature.launchers.utils.getNotificationSettingsIntent

class NotificationSystemSettingLauncher : ActivityResultContract<Unit, Unit>() {
    override fun createIntent(context: Context, input: Unit): Intent {
        return context.getNotificationSettingsIntent()
    }

    /**
     * The result code and returned intent are ignored.
     */
    override fun parseResult(resultCode: Int, intent: Intent?) = Unit
}
