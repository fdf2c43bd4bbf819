/*
 * Declares register and unregister calls that take an Activity, and getInstance always returns a
 * SliceInAppMessageManagerRegistrar wrapping the given BrazeAssistant.
 */
package com.torrovik.storefront.service.notification

import android.app.Activity

interface InAppMessageManagerRegistrar {

    fun registerInAppMessageManager(activity: Activity)

    fun unregisterInAppMessageManager(activity: Activity)

    companion object {
        fun getInstance(assistant: BrazeAssistant): InAppMessageManagerRegistrar {
            return SliceInAppMessageManagerRegistrar(assistant = assistant)
        }
    }
}
