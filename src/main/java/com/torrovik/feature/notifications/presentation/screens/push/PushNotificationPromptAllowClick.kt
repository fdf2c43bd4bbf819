/*
 * Click handler that forwards the prompt's allow button press to the view model.
 */
package com.torrovik.feature.notifications.presentation.screens.push

private class PushNotificationPromptAllowClick(
    private val viewModel: PushNotificationViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onPromptAllowButtonClicked()
    }
}
