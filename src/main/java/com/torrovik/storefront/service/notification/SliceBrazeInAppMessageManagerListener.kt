/*
 * Routes Braze in-app message callbacks by delegating every lifecycle hook to a
 * DefaultInAppMessageManagerListener, except button clicks and dismissal. A button click is sent
 * to BrazeAssistant as a non-push deep link when the button has a URI. Failing that, the click
 * goes to BrazeAssistant as the message's extras when there are any. Only when neither is present
 * does the default listener handle it.
 */
package com.torrovik.storefront.service.notification

import android.view.View
import com.braze.models.inappmessage.IInAppMessage
import com.braze.models.inappmessage.MessageButton
import com.braze.ui.inappmessage.InAppMessageOperation
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageManagerListener
import com.braze.ui.inappmessage.listeners.IInAppMessageManagerListener

class SliceBrazeInAppMessageManagerListener(
    private val assistant: BrazeAssistant,
    private val defaultManager: DefaultInAppMessageManagerListener = DefaultInAppMessageManagerListener(),
) : IInAppMessageManagerListener {
    override fun beforeInAppMessageViewClosed(inAppMessageView: View, inAppMessage: IInAppMessage) {
        defaultManager.beforeInAppMessageViewClosed(inAppMessageView, inAppMessage)
    }

    override fun beforeInAppMessageViewOpened(inAppMessageView: View, inAppMessage: IInAppMessage) {
        defaultManager.beforeInAppMessageViewOpened(inAppMessageView, inAppMessage)
    }

    override fun afterInAppMessageViewOpened(inAppMessageView: View, inAppMessage: IInAppMessage) {
        defaultManager.afterInAppMessageViewOpened(inAppMessageView, inAppMessage)
    }

    override fun afterInAppMessageViewClosed(inAppMessage: IInAppMessage) {
        defaultManager.afterInAppMessageViewClosed(inAppMessage)
    }

    override fun beforeInAppMessageDisplayed(inAppMessage: IInAppMessage): InAppMessageOperation {
        return defaultManager.beforeInAppMessageDisplayed(inAppMessage)
    }

    override fun onInAppMessageClicked(inAppMessage: IInAppMessage): Boolean {
        return defaultManager.onInAppMessageClicked(inAppMessage)
    }

    override fun onInAppMessageButtonClicked(
        inAppMessage: IInAppMessage,
        button: MessageButton,
    ): Boolean {
        // The URI takes priority over extras: a button with both a URI and message extras only
        // triggers the deep link.
        val url = button.uri?.toString()
        val keyValuePairs = inAppMessage.extras

        if (url != null) {
            // Button links from in-app messages go straight to the deep-linking manager.
            return assistant.handleDeepLink(url, isPushNotification = false)
        }

        // Extras belong to the whole message, not the button, so every URI-less button on a
        // message with extras takes this same branch.
        if (keyValuePairs.isNotEmpty()) {
            return assistant.handleInAppMessageExtras(keyValuePairs)
        }

        return defaultManager.onInAppMessageButtonClicked(inAppMessage, button)
    }

    /**
     * The empty override means dismissal is not forwarded to defaultManager, unlike the other
     * callbacks.
     */
    override fun onInAppMessageDismissed(inAppMessage: IInAppMessage) {
        // Nothing to do
    }
}
