/*
 * Connects the Braze in-app message singleton to the app. Construction installs
 * SliceBrazeInAppMessageManagerListener as its custom listener, and per-activity register and
 * unregister calls are forwarded unchanged.
 */
package com.torrovik.storefront.service.notification

import android.app.Activity
import com.braze.ui.inappmessage.BrazeInAppMessageManager

class SliceInAppMessageManagerRegistrar(assistant: BrazeAssistant) :
    InAppMessageManagerRegistrar {

    /**
     * Obtained from getInstance, so every registrar shares one manager.
     */
    private val inAppMessageManager = BrazeInAppMessageManager.getInstance()

    init {
        inAppMessageManager.setCustomInAppMessageManagerListener(
            SliceBrazeInAppMessageManagerListener(assistant)
        )
    }

    override fun registerInAppMessageManager(activity: Activity) {
        inAppMessageManager.registerInAppMessageManager(activity)
    }

    override fun unregisterInAppMessageManager(activity: Activity) {
        inAppMessageManager.unregisterInAppMessageManager(activity)
    }
}
