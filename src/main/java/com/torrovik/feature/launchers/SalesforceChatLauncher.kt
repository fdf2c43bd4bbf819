package com.torrovik.feature.launchers

import android.app.Activity
import com.torrovik.remote.models.user.User

/**
 * Starts a chat from an Activity for a possibly null User, optionally given a previous
 * conversation id.
 */
interface SalesforceChatLauncher {
    fun launch(
        activity: Activity,
        user: User?,
        previousConversationId: String? = null
    )
}
