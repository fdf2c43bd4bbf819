/*
 * Closed set of notification setting changes: one Switch case per channel, two bulk enables, and
 * CustomScheme with an explicit value for every channel.
 */
package com.torrovik.feature.notifications.domain.models

sealed class NotificationScheme {
    object SwitchTransactional : NotificationScheme()
    object SwitchMarketing : NotificationScheme()
    object SwitchEmailing : NotificationScheme()
    object EnableAllChannels : NotificationScheme()
    object EnableAllPush : NotificationScheme()
    data class CustomScheme(val transactional: Boolean, val marketing: Boolean, val emailing: Boolean) : NotificationScheme()
}
