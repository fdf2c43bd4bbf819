/*
 * Delegates to the injected SupportChat, passing the activity, the user and the previous
 * conversation id through unchanged; the user and id may be null.
 */
package com.torrovik.storefront.view.launchers

import android.app.Activity
import com.torrovik.core.managers.salesforce.SupportChat
import com.torrovik.feature.launchers.SalesforceChatLauncher
import com.torrovik.remote.models.user.User

class SalesforceChatLauncherImpl(private val supportChat: SupportChat) : SalesforceChatLauncher {

    override fun launch(activity: Activity, user: User?, previousConversationId: String?) {
        supportChat.launchChat(activity, user, previousConversationId)
    }
}
