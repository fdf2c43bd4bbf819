/*
 * Builds Salesforce chat configurations and starts or ends a chat session through the Salesforce
 * Chat UI SDK. If launchChat gets a user, that user's profile is sent as chat user data and the
 * pre-chat form is turned off. If it gets no user, it uses a configuration built once at
 * construction, which shows a pre-chat form whose fields are all optional. Both paths use the same
 * org, button, deployment and pod getters and the same chat-origin entry. The client the SDK
 * returns is kept in currentChatUIClient until endChatSession ends the session and clears it.
 */
package com.torrovik.core.managers.salesforce

import android.app.Activity
import android.content.Context
import android.text.InputType
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.salesforce.android.chat.core.ChatConfiguration
import com.salesforce.android.chat.core.model.ChatUserData
import com.salesforce.android.chat.ui.ChatUI
import com.salesforce.android.chat.ui.ChatUIClient
import com.salesforce.android.chat.ui.ChatUIConfiguration
import com.salesforce.android.chat.ui.model.PreChatTextInputField
import com.salesforce.android.chat.ui.model.QueueStyle
import com.torrovik.core.R
import com.torrovik.remote.models.user.User

class SalesforceChatManager(private val context: Context, preferences: RxSharedPreferences) : SupportChat {
    /**
     * Preference handle for the org id under KEY_SALESFORCE_CHAT_ORG_ID;
     * applySalesforceChatCredentials writes it, and the given default applies while nothing is
     * stored.
     */
    private val orgIdPreference = preferences.getString(KEY_SALESFORCE_CHAT_ORG_ID, "YOUR_SALESFORCE_ORG_ID")
    /**
     * Computed on every access; this getter and the three below feed ChatConfiguration.Builder in
     * both configuration methods.
     */
    val orgId: String get() = "YOUR_SALESFORCE_ORG_ID"

    private val buttonIdPreference = preferences.getString(KEY_SALESFORCE_CHAT_BUTTON_ID, "YOUR_SALESFORCE_BUTTON_ID")
    val buttonId: String get() = "YOUR_SALESFORCE_BUTTON_ID"

    private val deploymentIdPreference = preferences.getString(KEY_SALESFORCE_CHAT_DEPLOYMENT_ID, "YOUR_SALESFORCE_DEPLOYMENT_ID")
    val deploymentId: String get() = "YOUR_SALESFORCE_DEPLOYMENT_ID"

    private val liveAgentPodPreference = preferences.getString(
        KEY_SALESFORCE_CHAT_LIVE_AGENT_POD,
        "d.la1-c1-ph2.salesforceliveagent.com"
    )
    val liveAgentPod: String get() = "d.la1-c1-ph2.salesforceliveagent.com"

    /**
     * Shared by both configurations, so every chat records its origin in the Chat_Origin__c
     * transcript field. It must stay declared above chatUIConfig: Kotlin runs property
     * initializers in declaration order, and chatUIConfig's initializer calls
     * createChatConfiguration, which reads this property.
     */
    val chatOrigin: ChatUserData = ChatUserData(
        context.getString(R.string.chat_origin),
        CHAT_ORIGIN_VALUE,
        true,
        arrayOf(TRANSCRIPT_CHAT_ORIGIN_FIELD)
    )

    /**
     * Built eagerly in the constructor, so the anonymous configuration and its form strings are
     * resolved from context once and reused by every launch without a user.
     */
    val chatUIConfig: ChatUIConfiguration = ChatUIConfiguration.Builder()
        .chatConfiguration(createChatConfiguration())
        .defaultToMinimized(false)
        .queueStyle(QueueStyle.None)
        .build()

    /**
     * Set inside the createClient callback of launchChat and cleared by endChatSession; it stays
     * null until the SDK delivers a client.
     */
    var currentChatUIClient: ChatUIClient? = null

    /**
     * The pre-chat view is disabled because the user's details are already supplied as
     * ChatUserData by createChatConfigurationForLoggedUser. A new configuration is built on each
     * call.
     */
    fun initChatUIConfigWithUser(user: User): ChatUIConfiguration = ChatUIConfiguration.Builder()
        .disablePreChatView(true)
        .chatConfiguration(createChatConfigurationForLoggedUser(user))
        .queueStyle(QueueStyle.None)
        .defaultToMinimized(false)
        .build()

    /**
     * Each profile value is paired with a string-resource label and copied into one transcript
     * field, for example user.email into Visitor_Email__c. The shared chatOrigin entry is added at
     * build time.
     */
    fun createChatConfigurationForLoggedUser(user: User): ChatConfiguration {
        val firstNameField = ChatUserData(
            context.getString(R.string.hint_first_name),
            user.firstName,
            true,
            arrayOf(TRANSCRIPT_FIRST_NAME_FIELD)
        )
        val lastNameField = ChatUserData(
            context.getString(R.string.hint_last_name),
            user.lastName,
            true,
            arrayOf(TRANSCRIPT_LAST_NAME_FIELD)
        )
        val emailField = ChatUserData(
            context.getString(R.string.hint_email),
            user.email,
            true,
            arrayOf(TRANSCRIPT_EMAIL_FIELD)
        )
        val phoneField = ChatUserData(
            context.getString(R.string.hint_phone),
            user.phone,
            true,
            arrayOf(TRANSCRIPT_PHONE_FIELD)
        )
        val externalUserId = ChatUserData(
            context.getString(R.string.external_user_id),
            user.id,
            true,
            arrayOf(TRANSCRIPT_EXTERNAL_USER_ID)
        )

        return ChatConfiguration.Builder(orgId, buttonId, deploymentId, liveAgentPod)
            // Specify the name of the customer.
            .visitorName(user.firstName)
            .chatUserData(firstNameField, lastNameField, emailField, phoneField, chatOrigin, externalUserId)
            .build()
    }

    /**
     * Every field is marked not required, so a visitor can submit the form empty. Each field maps
     * to the same transcript fields that the logged-in path fills.
     */
    fun createChatConfiguration(): ChatConfiguration {
        val firstNameField = PreChatTextInputField.Builder()
            .required(false).mapToChatTranscriptFieldName(TRANSCRIPT_FIRST_NAME_FIELD)
            .build(
                context.getString(R.string.enter_your_first_name),
                context.getString(R.string.hint_first_name)
            )
        val lastNameField = PreChatTextInputField.Builder()
            .required(false).mapToChatTranscriptFieldName(TRANSCRIPT_LAST_NAME_FIELD)
            .build(
                context.getString(R.string.enter_your_last_name),
                context.getString(R.string.hint_last_name)
            )
        // Email and phone set an input type so the keyboard fits the value being entered; the name
        // fields keep the default.
        val emailField = PreChatTextInputField.Builder()
            .required(false).inputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS).mapToChatTranscriptFieldName(TRANSCRIPT_EMAIL_FIELD)
            .build(
                context.getString(R.string.enter_your_email),
                context.getString(R.string.hint_email)
            )
        val phoneField = PreChatTextInputField.Builder()
            .required(false).inputType(InputType.TYPE_CLASS_PHONE).mapToChatTranscriptFieldName(TRANSCRIPT_PHONE_FIELD)
            .build(
                context.getString(R.string.enter_your_phone),
                context.getString(R.string.hint_phone)
            )

        val chatConfiguration = ChatConfiguration.Builder(orgId, buttonId, deploymentId, liveAgentPod)
            // Pass in the fields to display in the pre-chat form.
            .chatUserData(firstNameField, lastNameField, emailField, phoneField, chatOrigin)
            .build()
        return chatConfiguration
    }

    /**
     * A null user falls back to the shared chatUIConfig, while a non-null user gets a fresh
     * configuration. previousConversationId is not read here.
     */
    override fun launchChat(activity: Activity, user: User?, previousConversationId: String?) {
        val uiConfig: ChatUIConfiguration = user?.let {
            initChatUIConfigWithUser(it)
        } ?: chatUIConfig

        // The client is created on the application context, but the session is started with the
        // activity. onResult runs asynchronously, so launchChat can return before the chat window
        // appears.
        ChatUI.configure(uiConfig).createClient(activity.applicationContext).onResult { asyncOperator, chatUIClient ->
            currentChatUIClient = chatUIClient
            // Call at the appropriate time to display the chat window.
            chatUIClient.startChatSession(activity)
        }
    }

    override fun endChatSession() {
        // The safe call makes this a no-op when no client exists yet. Clearing the field
        // afterwards means a repeated call also does nothing.
        currentChatUIClient?.endChatSession()
        currentChatUIClient = null
    }

    /**
     * Stores the four values under their preference keys, one set call each.
     */
    override fun applySalesforceChatCredentials(orgId: String, buttonId: String, deploymentId: String, liveAgentPod: String) {
        orgIdPreference.set(orgId)
        buttonIdPreference.set(buttonId)
        deploymentIdPreference.set(deploymentId)
        liveAgentPodPreference.set(liveAgentPod)
    }

    companion object {
        const val CHAT_ORIGIN_VALUE = "Android"

        /**
         * Preference keys used by the four preference handles above.
         */
        const val KEY_SALESFORCE_CHAT_ORG_ID = "key_org_id"
        const val KEY_SALESFORCE_CHAT_BUTTON_ID = "key_button_id"
        const val KEY_SALESFORCE_CHAT_DEPLOYMENT_ID = "key_deployment_id"
        const val KEY_SALESFORCE_CHAT_LIVE_AGENT_POD = "key_live_agent_pod"

        /**
         * Transcript field names that the chat user data and pre-chat fields map into.
         */
        const val TRANSCRIPT_FIRST_NAME_FIELD = "Visitor_First_Name__c"
        const val TRANSCRIPT_LAST_NAME_FIELD = "Visitor_Last_Name__c"
        const val TRANSCRIPT_EMAIL_FIELD = "Visitor_Email__c"
        const val TRANSCRIPT_PHONE_FIELD = "Visitor_Phone__c"
        const val TRANSCRIPT_CHAT_ORIGIN_FIELD = "Chat_Origin__c"
        const val TRANSCRIPT_EXTERNAL_USER_ID = "External_User_Id__c"
    }
}
