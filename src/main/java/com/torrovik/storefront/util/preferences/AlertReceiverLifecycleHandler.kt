/*
 * Registers one shared alert receiver on each activity as it starts and unregisters it as it
 * stops, so these two callbacks must stay paired.
 */
package com.torrovik.storefront.util.preferences

import android.app.Activity
import android.app.Application
import android.content.IntentFilter
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.torrovik.storefront.broadcastReceiver.StorefrontAlertReceiver

/**
 * A lifecycle handler for registering [StorefrontAlertReceiver] to capture "action_display_error"
 * broadcast event.
 *
 * The receiver is only active between onStart and onStop of an activity.
 */
class AlertReceiverLifecycleHandler(
    private val alertReceiver: StorefrontAlertReceiver,
) : Application.ActivityLifecycleCallbacks {

    /**
     * The other lifecycle events need no receiver handling.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityStarted(activity: Activity) {
        // Only broadcasts carrying this exact action reach the receiver.
        val filter = IntentFilter("action_display_error")
        // The receiver is not exported, so other apps cannot reach it, and senders must hold this
        // permission; the null handler means delivery on the main thread.
        ContextCompat.registerReceiver(
            activity,
            alertReceiver,
            filter,
            "com.torrovik.storefront.broadcast.permission",
            null,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    override fun onActivityStopped(activity: Activity) {
        // Unregisters from the same activity context that registered the receiver on start.
        activity.unregisterReceiver(alertReceiver)
    }
}
