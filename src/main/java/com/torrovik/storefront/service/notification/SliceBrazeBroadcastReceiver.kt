/*
 * Handles Braze push broadcasts. It parses each intent into BrazeIntentProperties and branches on
 * the action. A received push is reported to analytics, and for order types it is also rebroadcast
 * within the app. An opened push is reported and then routed to BrazeAssistant by notification
 * type. The injected fields are usable only after super.onReceive has run.
 */
package com.torrovik.storefront.service.notification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.managers.appstate.AppState
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class SliceBrazeBroadcastReceiver : Hilt_SliceBrazeBroadcastReceiver() {

    @Suppress("MaxLineLength")
    override fun onReceive(context: Context, intent: Intent) {
        // This must run first, because the Hilt base class injects assistant, analytics and
        // appState here.
        super.onReceive(context, intent)

        val brazeIntentProperties = BrazeIntentProperties(intent)

        // Any other action is ignored.
        when (intent.action) {
            "com.braze.push.intent.NOTIFICATION_RECEIVED" -> {
                handleNotificationReceived(context, intent, brazeIntentProperties)
            }

            "com.braze.push.intent.NOTIFICATION_OPENED" -> {
                handleNotificationOpened(intent, brazeIntentProperties)
            }
        }
    }

    private fun handleNotificationReceived(
        context: Context,
        intent: Intent,
        brazeIntentProperties: BrazeIntentProperties
    ) {
        analytics.onPushReceived(isAppInForeground(), intent)

        val notificationType = brazeIntentProperties.notificationType

        // The type was uppercased while parsing, so "order_tracking" matches here too.
        if ((notificationType == "ORDER_CONFIRMED") or
            (notificationType == "ORDER_TRACKING")
        ) {
            val orderID = brazeIntentProperties.orderId

            Logger.log {
                level = Level.INFO
                message = getMessageWithLogSource("Order #$orderID is confirmed by Braze notification.")
            }

            // setPackage limits this broadcast to receivers inside this app.
            val myIntent = Intent("NOTIFICATION_ORDER_RECEIVED")
            myIntent.setPackage(context.packageName)
            context.sendBroadcast(myIntent)
        }
    }

    private fun handleNotificationOpened(intent: Intent, brazeIntentProperties: BrazeIntentProperties) {
        analytics.onPushTapped(isAppInForeground(), intent)

        // Unknown or missing types fall through to the deep link handler with the raw "uri" extra,
        // which may be null.
        when (brazeIntentProperties.notificationType) {
            "VIEW_SHOP",
            "APPLY_PROMO" -> {
                // Nothing happens without the extra bundle, and the assistant's return value is
                // ignored.
                if (brazeIntentProperties.extras != null) {
                    assistant.handlePushNotificationBundle(brazeIntentProperties.extras)
                }
            }

            "ORDER_CONFIRMED",
            "ORDER_TRACKING" -> {
                val orderId = brazeIntentProperties.orderId
                // A missing order ID is passed on as an empty string.
                assistant.confirmOrder(orderId.orEmpty())
            }

            else -> assistant.handleDeepLink(deepLink = brazeIntentProperties.deepLink, isPushNotification = true)
        }
    }

    /**
     * The app counts as in the foreground only when the flag is set and the last state update is
     * more than one second old. For example, an update 500 ms ago gives false.
     */
    private fun isAppInForeground(): Boolean = appState.isAppInForeground &&
            (System.currentTimeMillis() - appState.lastUpdateInMillis > SECOND)

    data class BrazeIntentProperties(val intent: Intent) {
        val extras: Bundle? = intent.getBundleExtra("extra")
        // Locale.ROOT keeps the uppercasing independent of the device language, so the type
        // comparisons above behave the same everywhere.
        val notificationType: String? = extras?.getString(BrazeAssistant.BRAZE_EXTRA_TYPE)?.uppercase(Locale.ROOT)
        val orderId: String? = extras?.getString(BrazeAssistant.BRAZE_EXTRA_ORDER_ID)
        val deepLink: String? = intent.getStringExtra("uri")
    }

    companion object {
        private const val SECOND = 1000L
    }

    @Inject
    lateinit var assistant: BrazeAssistant

    @Inject
    lateinit var analytics: StorefrontAnalytics

    @Inject
    lateinit var appState: AppState
}
