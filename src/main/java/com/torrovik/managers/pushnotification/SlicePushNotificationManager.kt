/*
 * Implements the manager by combining Android's NotificationManager, which supplies channel and
 * permission state, with Braze, which holds the user and push token. A PushTokenSource is used to
 * rotate the Firebase token. Each query reads live system state when accessed. anonymize hands its
 * token work to the supplied scope and does not wait for it.
 */
package com.torrovik.managers.pushnotification

import android.Manifest
import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import androidx.core.content.ContextCompat
import com.braze.Braze
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("MagicNumber")
internal class SlicePushNotificationManager(
    private val context: Context,
    private val braze: Braze,
    private val pushTokenSource: PushTokenSource,
    private val coroutineScope: CoroutineScope,
    private val sdkInt: Int = Build.VERSION.SDK_INT,
) : PushNotificationManager {

    private val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * This runs on every construction. Re-creating a channel whose ID already exists does not
     * overwrite the settings the user has changed for it.
     */
    init {
        notificationManager.createNotificationChannel(provideOrderUpdateChannel())
        notificationManager.createNotificationChannel(provideMarketingChannel())
        notificationManager.createNotificationChannel(provideCustomerSupportChatChannel())
    }

    override val isSystemNotificationEnabled: Boolean
        get() = notificationManager.areNotificationsEnabled()

    /**
     * True only when the app's notifications are on overall and the order channel's importance is
     * not IMPORTANCE_NONE. For example, with the app's notifications switched off, this is false
     * even if the channel itself is untouched.
     */
    override val isSystemTransactionalPushEnabled: Boolean
        get() = notificationManager.isChannelEnabled(context.getString(R.string.notification_channel_order_id))

    override val isSystemMarketingPushEnabled: Boolean
        get() = notificationManager.isChannelEnabled(context.getString(R.string.notification_channel_marketing_id))

    override val isNotificationPermissionGranted: Boolean
        get() = if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        } else {
            true
        }

    override fun changeUser(email: String?) {
        braze.changeUser(email)
    }

    override fun registerPushMessagesToken(token: String) {
        braze.registeredPushToken = token
    }

    /**
     * The token reset runs in the background while cancelAll happens immediately. This method
     * therefore returns before the Firebase token has been replaced.
     */
    override fun anonymize() {
        resetFirebaseTokenForBraze()
        dismissAllNotifications()
    }

    private fun dismissAllNotifications() = notificationManager.cancelAll()

    private fun resetFirebaseTokenForBraze() {
        coroutineScope.launch {
            // The delete must finish first, or getToken would return the current token unchanged.
            // The new token is not passed to Braze here.
            pushTokenSource.deleteToken()
            // It looks for a registered firebase token and if it does not find a token, then it requests token registration.
            pushTokenSource.getToken()
        }
    }

    @Suppress("MagicNumber")
    private fun provideOrderUpdateChannel(): NotificationChannel {
        val id = context.getString(R.string.notification_channel_order_id)
        val name = context.getString(R.string.notification_channel_order_name)
        val descriptionText = context.getString(R.string.notification_channel_order_desc)
        val priority = NotificationManager.IMPORTANCE_HIGH
        return NotificationChannel(id, name, priority).apply {
            description = descriptionText
            enableLights(true)
            lightColor = Color.RED
            enableVibration(true)
        }
    }

    @Suppress("MagicNumber")
    private fun provideMarketingChannel(): NotificationChannel {
        val id = context.getString(R.string.notification_channel_marketing_id)
        val name = context.getString(R.string.notification_channel_marketing_name)
        val descriptionText = context.getString(R.string.notification_channel_marketing_desc)
        // Low importance shows marketing pushes without sound, unlike the order and support chat
        // channels, which use IMPORTANCE_HIGH.
        val priority = NotificationManager.IMPORTANCE_LOW
        return NotificationChannel(id, name, priority).apply {
            description = descriptionText
            enableLights(true)
            lightColor = Color.RED
            enableVibration(true)
        }
    }

    @Suppress("MagicNumber")
    private fun provideCustomerSupportChatChannel(): NotificationChannel {
        val id = context.getString(R.string.notification_channel_support_chat_id)
        val name = context.getString(R.string.notification_channel_support_chat_name)
        val descriptionText = context.getString(R.string.notification_channel_support_chat_desc)
        val priority = NotificationManager.IMPORTANCE_HIGH
        return NotificationChannel(id, name, priority).apply {
            description = descriptionText
            enableLights(true)
            lightColor = Color.RED
            enableVibration(true)
        }
    }

    @SuppressLint("NewApi")
    private fun NotificationManager.isChannelEnabled(channelId: String): Boolean = areNotificationsEnabled() &&
        getNotificationChannel(channelId).importance != NotificationManager.IMPORTANCE_NONE
}
