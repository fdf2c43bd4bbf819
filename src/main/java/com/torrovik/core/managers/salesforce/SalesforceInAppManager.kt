/*
 * Connects the app's support chat to the Salesforce in-app messaging SDK. Credentials stored in
 * SalesforceInAppConfigCache become a CoreConfiguration, which launchChat passes to both a
 * UIClient and a CoreClient before opening the conversation screen. Pre-chat fields are filled
 * from the optional User: visible ones through the UIClient and hidden ones through a provider
 * registered on the CoreClient. Token updates and anonymize run as coroutines on the injected
 * scope and return at once. The configuration is built on first use and kept for the life of the
 * instance.
 */
package com.torrovik.core.managers.salesforce

import android.app.Activity
import android.content.Context
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.core.CoreConfiguration
import com.salesforce.android.smi.core.PreChatValuesProvider
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.ui.UIClient
import com.salesforce.android.smi.ui.UIConfiguration
import com.torrovik.core.cache.SalesforceInAppConfig
import com.torrovik.core.cache.SalesforceInAppConfigCache
import com.torrovik.remote.models.user.User
import com.torrovik.repositories.conversation.CustomerSupportConversationRepo
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SalesforceInAppManager(
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    private val customerSupportConversationRepo: CustomerSupportConversationRepo,
    private val inAppConfigCache: SalesforceInAppConfigCache,
) : SupportChat {

    override fun updatePushMessagesToken(token: String) {
        coroutineScope.launch {
            CoreClient.provideDeviceToken(context, token)
        }
    }

    override fun anonymize() {
        // The steps run in order inside one coroutine: the local conversation record is cleared,
        // the device is deregistered with a client built from the same configuration, and then SDK
        // storage is wiped. The caller is not told when this finishes.
        coroutineScope.launch {
            customerSupportConversationRepo.clear()
            CoreClient.factory.create(context, coreConfiguration).deregisterDevice()
            CoreClient.clearStorage(context)
        }
    }

    override val configuration: StateFlow<SalesforceInAppConfig>
        get() = inAppConfigCache.flow

    override fun applySalesforceChatCredentials(orgId: String, developerName: String, url: String) {
        inAppConfigCache.put(SalesforceInAppConfig(
            orgId,
            developerName,
            url
        ))
    }

    override fun launchChat(activity: Activity, user: User?, previousConversationId: String?) {
        // An explicit previousConversationId takes priority, and UUID.fromString throws
        // IllegalArgumentException if it is not a valid UUID, so a malformed id fails the launch.
        // When the id is null, the repo's stored conversation uuid is reused.
        val conversationUUID: UUID =
            previousConversationId?.let { UUID.fromString(previousConversationId) }
                ?: customerSupportConversationRepo.getConversation().uuid
        val uiConfig = UIConfiguration(
            configuration = coreConfiguration,
            conversationId = conversationUUID
        )
        val uiClient = UIClient.Factory.create(uiConfig)
        val coreClient = CoreClient.factory.create(context, coreConfiguration)
        // Both providers are set before openConversationActivity is called.
        setHiddenPreChatFields(coreClient, user)
        setVisiblePreChatFormFields(uiClient, user)
        uiClient.openConversationActivity(activity)
    }

    /**
     * Read from the cache only on first access, so credentials applied later through
     * applySalesforceChatCredentials do not change this instance's configuration.
     */
    private val coreConfiguration: CoreConfiguration by lazy {
        val inAppConfig = inAppConfigCache.get()
        CoreConfiguration(inAppConfig.url, inAppConfig.organizationId, inAppConfig.developerName)
    }

    private fun setVisiblePreChatFormFields(uiClient: UIClient, user: User?) {
        // With a null user no provider is set. Fields are edited in place and the same list is
        // returned. A missing user value becomes an empty string, and fields with any other name
        // are left untouched.
        user?.let {
            uiClient.preChatFieldValueProvider = { fields ->
                fields.forEach { field ->
                    when (field.name) {
                        PRE_CHAT_KEY_EMAIL -> field.userInput = user.email ?: ""
                        PRE_CHAT_KEY_LAST_NAME -> field.userInput = user.lastName ?: ""
                        PRE_CHAT_KEY_FIRST_NAME -> field.userInput = user.firstName ?: ""
                        PRE_CHAT_KEY_PHONE -> field.userInput = user.phone ?: ""
                    }
                }
                fields
            }
        }
    }

    private fun setHiddenPreChatFields(
        coreClient: CoreClient,
        user: User?,
    ): CoreClient {
        coreClient.registerHiddenPreChatValuesProvider(object : PreChatValuesProvider {
            override suspend fun setValues(input: List<PreChatField>): List<PreChatField> {
                input.forEach { field ->
                    when (field.name) {
                        HIDDEN_PRE_CHAT_KEY_CHAT_ORIGIN -> field.userInput = DEFAULT_CHAT_ORIGIN
                        // ConsumerID stays unset for a null user, while ChatOrigin is always set
                        // to Android.
                        HIDDEN_PRE_CHAT_KEY_USER_ID -> {
                            user?.let {
                                field.userInput = user.id.toString()
                            }
                        }
                    }
                }
                return input
            }
        })
        // Returned for chaining; launchChat ignores the result.
        return coreClient
    }

    companion object {
        private const val PRE_CHAT_KEY_EMAIL = "_email"
        private const val PRE_CHAT_KEY_LAST_NAME = "_lastName"
        private const val PRE_CHAT_KEY_FIRST_NAME = "_firstName"
        private const val PRE_CHAT_KEY_PHONE = "Phone"

        private const val HIDDEN_PRE_CHAT_KEY_CHAT_ORIGIN = "ChatOrigin"
        private const val HIDDEN_PRE_CHAT_KEY_USER_ID = "ConsumerID"

        private const val DEFAULT_CHAT_ORIGIN = "Android"
    }
}
