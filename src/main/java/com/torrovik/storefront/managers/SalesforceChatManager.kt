/*
 * Builds Salesforce live chat configurations and starts chat sessions from an activity. Guests
 * share one configuration with an optional pre-chat form. A logged-in user gets a fresh
 * configuration with the pre-chat view turned off, and their details are sent as user data. Both
 * paths fill the same transcript fields and attach the same origin entry. launchChat picks the
 * configuration and creates a client asynchronously, then stores the client so endChatSession can
 * close it.
 */
package com.torrovik.storefront.managers

import android.app.Activity
import android.content.Context
import android.text.InputType.TYPE_CLASS_PHONE
import android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.salesforce.android.chat.core.ChatConfiguration
import com.salesforce.android.chat.core.model.ChatUserData
import com.salesforce.android.chat.ui.ChatUI
import com.salesforce.android.chat.ui.ChatUIClient
import com.salesforce.android.chat.ui.ChatUIConfiguration
import com.salesforce.android.chat.ui.model.PreChatTextInputField
import com.salesforce.android.chat.ui.model.QueueStyle
import com.torrovik.storefront.BuildConfig
import com.torrovik.storefront.R
import com.torrovik.storefront.models.User
import java.lang.ref.WeakReference

class SalesforceChatManager(val context: Context, preferences: RxSharedPreferences) {
    private val orgIdPreference: Preference<String> = preferences.getString(KEY_SALESFORCE_CHAT_ORG_ID, BuildConfig.SALESFORCE_CHAT_ORG_ID)
    private val buttonIdPreference: Preference<String> = preferences.getString(KEY_SALESFORCE_CHAT_BUTTON_ID, BuildConfig.SALESFORCE_CHAT_BUTTON_ID)
    private val deploymentIdPreference: Preference<String> = preferences.getString(KEY_SALESFORCE_CHAT_DEPLOYMENT_ID, BuildConfig.SALESFORCE_CHAT_DEPLOYMENT_ID)
    private val liveAgentPodPreference: Preference<String> = preferences.getString(KEY_SALESFORCE_CHAT_LIVE_AGENT_POD, BuildConfig.SALESFORCE_CHAT_LIVE_AGENT_POD)
    /**
     * Origin entry shared by both configurations. It must stay above chatUIConfig. That
     * initializer calls createChatConfiguration, which reads this property, and property
     * initializers run top to bottom. Moving it below would pass null to the builder.
     */
    val chatOrigin = ChatUserData(context.getString(R.string.chat_origin), CHAT_ORIGIN_VALUE,
        true, arrayOf(TRANSCRIPT_CHAT_ORIGIN_FIELD))
    /**
     * Guest configuration, built once when the manager is constructed and reused on every guest
     * launch. The !! turns a null result from the Java builder into an exception at construction.
     */
    val chatUIConfig = ChatUIConfiguration.Builder()
            .chatConfiguration(createChatConfiguration(orgId, buttonId,
                    deploymentId, liveAgentPod))
            .defaultToMinimized(false)
            .queueStyle(QueueStyle.None)
            .build()!!

    /**
     * Built anew on each call so the current user's details are sent. The pre-chat view is turned
     * off because those details come from the user instead of a form.
     */
    fun initChatUIConfigWithUser(user: User): ChatUIConfiguration =
            ChatUIConfiguration.Builder()
                    .chatConfiguration(createChatConfigurationForLoggedUser(
                            orgId, buttonId, deploymentId, liveAgentPod, user))
                    .disablePreChatView(true)
                    .queueStyle(QueueStyle.None)
                    .defaultToMinimized(false)
                    .build()!!

    fun createChatConfigurationForLoggedUser(orgId: String, buttonId: String,
            deploymentId: String, liveAgentPod: String, user: User): ChatConfiguration {
        // Each entry pairs a resource label with a value from the user and one transcript field.
        // chatOrigin is appended so logged-in chats carry the same origin as guest chats.
        val firstNameData = ChatUserData(context.getString(R.string.hint_first_name),
                user.firstName, true, arrayOf(TRANSCRIPT_FIRST_NAME_FIELD))

        val lastNameData = ChatUserData(context.getString(R.string.hint_last_name),
                user.lastName, true, arrayOf(TRANSCRIPT_LAST_NAME_FIELD))

        val emailData = ChatUserData(context.getString(R.string.hint_email),
                user.email, true, arrayOf(TRANSCRIPT_EMAIL_FIELD))

        val phoneData = ChatUserData(context.getString(R.string.hint_phone),
                user.phone, true, arrayOf(TRANSCRIPT_PHONE_FIELD))

        val userId = ChatUserData(context.getString(R.string.external_user_id),
                user.id, true, arrayOf(TRANSCRIPT_EXTERNAL_USER_ID))

        return ChatConfiguration.Builder(orgId, buttonId,
                deploymentId, liveAgentPod)
                .visitorName(user.firstName)
                .chatUserData(firstNameData, lastNameData, emailData, phoneData, chatOrigin, userId)
                .build()
    }

    fun createChatConfiguration(orgId: String, buttonId: String,
                                deploymentId: String, liveAgentPod: String): ChatConfiguration {

        // Every field is optional, so a guest can start without answering. Each answer maps to the
        // same transcript field that the logged-in path fills from the user.
        val firstName = PreChatTextInputField.Builder()
                .required(false)
                .mapToChatTranscriptFieldName(TRANSCRIPT_FIRST_NAME_FIELD)
                .build(context.getString(R.string.enter_your_first_name),
                        context.getString(R.string.hint_first_name))

        val lastName = PreChatTextInputField.Builder()
                .required(false)
                .mapToChatTranscriptFieldName(TRANSCRIPT_LAST_NAME_FIELD)
                .build(context.getString(R.string.enter_your_last_name),
                        context.getString(R.string.hint_last_name))

        // Email and phone set an input type so the form shows a matching keyboard.
        val email = PreChatTextInputField.Builder()
                .required(false)
                .inputType(TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                .mapToChatTranscriptFieldName(TRANSCRIPT_EMAIL_FIELD)
                .build(context.getString(R.string.enter_your_email),
                        context.getString(R.string.hint_email))

        val phone = PreChatTextInputField.Builder()
                .required(false)
                .inputType(TYPE_CLASS_PHONE)
                .mapToChatTranscriptFieldName(TRANSCRIPT_PHONE_FIELD)
                .build(context.getString(R.string.enter_your_phone),
                        context.getString(R.string.hint_phone))

        return ChatConfiguration.Builder(orgId, buttonId,
                deploymentId, liveAgentPod)
                .chatUserData(firstName, lastName, email, phone, chatOrigin).build()!!
    }

    /**
     * Client from the latest launch. It is replaced on each launch result and cleared by
     * endChatSession.
     */
    var currentChatUIClient: ChatUIClient? = null

    fun launchChat(activity: Activity, user: User?) {
        val config = if (user != null) {
            initChatUIConfigWithUser(user)
        } else {
            chatUIConfig
        }
        // Held weakly because the creation callback may arrive after the activity is gone. The
        // client is created with the application context, and the session starts only on an
        // activity that is still live. Otherwise the client is kept but no chat opens.
        val activityRef = WeakReference(activity)
        ChatUI.configure(config)
                .createClient(activity.applicationContext)
                .onResult { _, result ->
                    currentChatUIClient = result
                    val current = activityRef.get()
                    if (current != null && !current.isFinishing && !current.isDestroyed) {
                        result.startChatSession(current)
                    }
                }
    }

    /**
     * Ends the stored session if there is one and drops the client. With no client it does
     * nothing.
     */
    fun endChatSession() {
        currentChatUIClient?.endChatSession()
        currentChatUIClient = null
    }

    fun applySalesforceChatCredentials(orgId: String, buttonId: String,
                                       deploymentId: String, liveAgentPod: String) {
    }

    /**
     * These getters have no backing fields and read the build configuration on each access, so
     * they already return values while chatUIConfig initializes.
     */
    val orgId: String
            get() = BuildConfig.SALESFORCE_CHAT_ORG_ID

    val buttonId: String
            get() = BuildConfig.SALESFORCE_CHAT_BUTTON_ID

    val deploymentId: String
            get() = BuildConfig.SALESFORCE_CHAT_DEPLOYMENT_ID

    val liveAgentPod: String
            get() = BuildConfig.SALESFORCE_CHAT_LIVE_AGENT_POD

    companion object {
        const val KEY_SALESFORCE_CHAT_ORG_ID = "key_org_id"
        const val KEY_SALESFORCE_CHAT_BUTTON_ID = "key_button_id"
        const val KEY_SALESFORCE_CHAT_DEPLOYMENT_ID = "key_deployment_id"
        const val KEY_SALESFORCE_CHAT_LIVE_AGENT_POD = "key_live_agent_pod"
        const val CHAT_ORIGIN_VALUE = "Android"
        const val TRANSCRIPT_FIRST_NAME_FIELD = "Visitor_First_Name__c"
        const val TRANSCRIPT_LAST_NAME_FIELD = "Visitor_Last_Name__c"
        const val TRANSCRIPT_EMAIL_FIELD = "Visitor_Email__c"
        const val TRANSCRIPT_PHONE_FIELD = "Visitor_Phone__c"
        const val TRANSCRIPT_CHAT_ORIGIN_FIELD = "Chat_Origin__c"
        const val TRANSCRIPT_EXTERNAL_USER_ID = "External_User_Id__c"
    }
}
