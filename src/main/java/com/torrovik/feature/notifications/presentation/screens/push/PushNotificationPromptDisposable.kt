/*
 * Disposal result that tells the view model the notification prompt closed once its effect is
 * disposed.
 */
package com.torrovik.feature.notifications.presentation.screens.push

import androidx.compose.runtime.DisposableEffectResult

private class PushNotificationPromptDisposable(
    private val model: PushNotificationViewModel
) : DisposableEffectResult {
    override fun dispose() {
        model.onNotificationPromptClosed()
    }
}
