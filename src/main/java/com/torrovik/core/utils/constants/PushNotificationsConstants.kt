/*
 * Holds the string key for the order-received push notification.
 */
package com.torrovik.core.utils.constants

object PushNotificationsConstants {
    const val NOTIFICATION_ORDER_RECEIVED_KEY = "NOTIFICATION_ORDER_RECEIVED"
}
