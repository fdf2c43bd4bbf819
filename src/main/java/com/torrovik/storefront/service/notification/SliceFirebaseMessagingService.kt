/*
 * Handles Firebase push traffic and token refreshes. An incoming message is offered to Braze
 * first, and processing stops if Braze handles it. Otherwise only messages whose data carries a
 * conversation id produce a support-chat notification; the rest are dropped. On a new token, the
 * token is registered with the push manager, stored locally and sent to the support chat, in that
 * order. An analytics event then records whether all three steps succeeded.
 */
package com.torrovik.storefront.service.notification

import androidx.core.app.NotificationManagerCompat
import com.braze.push.BrazeFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationWorkflow
import com.torrovik.core.data.analytics.UpdatedPushPermissionEvent
import com.torrovik.core.managers.salesforce.SupportChat
import com.torrovik.managers.pushnotification.PushNotificationManager
import com.torrovik.storage.local.preferences.LocalStorage
import com.torrovik.storefront.R
import com.torrovik.storefront.ui.home.ShopHomeActivity
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SliceFirebaseMessagingService : Hilt_SliceFirebaseMessagingService() {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var localStorage: LocalStorage

    @Inject
    lateinit var notificationFactory: NotificationFactory

    @Inject
    lateinit var pushNotificationManager: PushNotificationManager

    @Inject
    lateinit var supportChat: SupportChat

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // handleBrazeRemoteMessage returns true when the message belongs to Braze, which then owns
        // its display.
        if (BrazeFirebaseMessagingService.handleBrazeRemoteMessage(this, remoteMessage)) {
            return
        }
        // Messages without this key in their data map are ignored with no notification shown.
        remoteMessage.data[KEY_CONVERSATION_ID]
            ?.let { conversationId -> showChatNotification(conversationId, remoteMessage) }
    }

    private fun showChatNotification(
        conversationId: String,
        remoteMessage: RemoteMessage,
    ) {
        // Title and body fall back to string resources when the message has no notification
        // payload or that field is null. The factory supplies the request code to the lambda,
        // which builds the tap intent carrying the conversation id.
        notificationFactory.create(
            context = this,
            title = remoteMessage.notification?.title
                ?: getString(R.string.notification_customer_support_default_title),
            description = remoteMessage.notification?.body
                ?: getString(R.string.notification_customer_support_default_message),
            channel = getString(R.string.notification_channel_support_chat_id),
            priority = NotificationManagerCompat.IMPORTANCE_LOW,
        ) { requestCode ->
            ShopHomeActivity.createPendingIntent(
                context = this,
                requestCode = requestCode,
                keyValuePairs = listOf(KEY_CONVERSATION_ID to conversationId),
            )
        }
    }

    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)
        // The three calls share one try, so an exception stops the remaining ones. For example, if
        // registerPushMessagesToken throws, the token is neither stored nor passed to support
        // chat, and the flag becomes false.
        val tokenUpdateSuccess = try {
            pushNotificationManager.registerPushMessagesToken(newToken)
            localStorage.setFireBaseToken(newToken)
            supportChat.updatePushMessagesToken(newToken)
            true
        } catch (exception: Exception) {
            Logger.log {
                level = Level.ERROR
                message = getMessageWithLogSource("Exception while automatically registering Firebase token with Braze.")
                throwable = exception
            }
            false
        }
        // Logged on both success and failure, and always tagged with the Onboarding workflow
        // whenever the token refresh happens.
        analytics.logEvent(
            UpdatedPushPermissionEvent(
                isPushServicesEnabled = tokenUpdateSuccess,
                workflow = ApplicationWorkflow.Onboarding
            )
        )
    }

    companion object {
        /**
         * The same key reads the conversation id from incoming data and names the pair placed on
         * the pending intent.
         */
        const val KEY_CONVERSATION_ID = "conversation_id"
    }
}
