/*
 * Declares the support chat contract and a factory that builds a SalesforceInAppManager, with a
 * conversation repo and a config cache both backed by the given SharedPreferences.
 */
package com.torrovik.core.managers.salesforce

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import com.torrovik.core.cache.SalesforceInAppConfig
import com.torrovik.core.cache.SalesforceInAppConfigCache
import com.torrovik.remote.models.user.User
import com.torrovik.repositories.conversation.CustomerSupportConversationRepo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

interface SupportChat {

    fun updatePushMessagesToken(token: String)
    fun anonymize()
    val configuration: StateFlow<SalesforceInAppConfig>
    fun applySalesforceChatCredentials(orgId: String, developerName: String, url: String)

    /**
     * When previousConversationId is left null, SalesforceInAppManager falls back to the repo's
     * stored conversation.
     */
    fun launchChat(activity: Activity, user: User?, previousConversationId: String? = null)

    companion object {
        // Each call builds a new manager and a new config cache, while the repo comes from
        // CustomerSupportConversationRepo.getInstance. The preset config gives its values in the
        // order organization id, developer name, URL.
        fun getSalesforceInAppInstance(
            context: Context,
            coroutineScope: CoroutineScope,
            sharedPreferences: SharedPreferences,
        ): SupportChat {
            return SalesforceInAppManager(
                context,
                coroutineScope,
                CustomerSupportConversationRepo.getInstance(sharedPreferences),
                SalesforceInAppConfigCache(
                    sharedPreferences,
                    SalesforceInAppConfig("YOUR_ORGANIZATION_ID", "Mobile_Chat", "https://support-chat.example")
                )
            )
        }
    }
}
