/*
 * Registers each new Firebase push token with Braze and stores it locally, then logs an analytics
 * event saying whether that automatic registration worked. The Hilt-injected storage and analytics
 * are used inside onNewToken, so injection must have run before the callback.
 */
package com.torrovik.storefront.service.notification

import com.braze.Braze
import com.google.firebase.messaging.FirebaseMessagingService
import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationWorkflow
import com.torrovik.core.data.analytics.UpdatedPushPermissionEvent
import com.torrovik.storage.local.preferences.LocalStorage
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@Suppress("TooGenericExceptionCaught")
class BrazeMessagingService : FirebaseMessagingService() {

    @Inject
    lateinit var localStorage: LocalStorage

    @Inject
    lateinit var analytics: Analytics

    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)
        // Stays false unless every step in the try completes, because the flag is set last; a
        // failure in Braze or in local storage reports false.
        var isAutoRegistration = false
        try {
            val braze = Braze.getInstance(this)
            braze.registeredPushToken = newToken
            localStorage.setFireBaseToken(newToken)
            isAutoRegistration = true
        } catch (e: Exception) {
            Logger.log {
                level = Level.ERROR
                message = "Exception while automatically registering Firebase token with Braze."
                throwable = e
            }
        }
        // Logged on both success and failure, always under the Onboarding workflow.
        analytics.logEvent(
            UpdatedPushPermissionEvent(
                isAutoRegistration,
                ApplicationWorkflow.Onboarding
            )
        )
    }
}
