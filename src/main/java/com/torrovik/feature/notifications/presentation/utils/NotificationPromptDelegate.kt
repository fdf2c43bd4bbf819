/*
 * Declares a single check that decides whether a notification prompt should appear.
 */
package com.torrovik.feature.notifications.presentation.utils

interface NotificationPromptDelegate {
    fun shouldShowPrompt(): Boolean
}
