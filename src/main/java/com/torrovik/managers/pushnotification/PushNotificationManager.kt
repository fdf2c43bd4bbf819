/*
 * Declares the contract for reading the device's notification state and linking push messaging to
 * a user. getInstance builds the only implementation shown: it is backed by Braze and wraps
 * Firebase messaging in a token source.
 */
package com.torrovik.managers.pushnotification

import android.content.Context
import com.braze.Braze
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope

interface PushNotificationManager {
    val isSystemNotificationEnabled: Boolean
    val isSystemTransactionalPushEnabled: Boolean
    val isSystemMarketingPushEnabled: Boolean
    val isNotificationPermissionGranted: Boolean

    fun changeUser(email: String?)
    fun registerPushMessagesToken(token: String)
    fun anonymize()

    companion object {
        // Each call builds a new manager, and that manager registers the notification channels
        // while it is being constructed.
        fun getInstance(context: Context, coroutineScope: CoroutineScope): PushNotificationManager {
            val instance = Braze.getInstance(context = context)

            return SlicePushNotificationManager(
                context = context,
                braze = instance,
                pushTokenSource = PushTokenSource(firebaseMessaging = FirebaseMessaging.getInstance()),
                coroutineScope = coroutineScope,
            )
        }
    }
}
