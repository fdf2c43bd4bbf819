/*
 * Handles a Firebase token refresh by passing the new token to Braze and local storage, then
 * always logs an analytics event saying whether that succeeded.
 */
package com.torrovik.storefront.service.notification

import com.braze.Braze
import com.google.firebase.iid.FirebaseInstanceId
import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationWorkflow
import com.torrovik.core.data.analytics.UpdatedPushPermissionEvent
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BrazeFirebaseInstanceIdService : Hilt_BrazeFirebaseInstanceIdService() {

    @Inject
    lateinit var analytics: Analytics

    override fun onTokenRefresh() {
        var isSuccess = true
        try {
            // A null token makes !! throw, which the catch below turns into a failed result.
            val firebaseToken = FirebaseInstanceId.getInstance().token!!
            Braze.getInstance(applicationContext).registeredPushToken = firebaseToken
            (application as StorefrontApplication).localStorage.setFireBaseToken(firebaseToken)
        } catch (e: Exception) {
            // Any failure in the three steps lands here, so the event below is still logged with
            // false.
            isSuccess = false
            Logger.log {
                level = Level.ERROR
                message = "Exception while automatically registering Firebase token with Braze."
                throwable = e
            }
        }
        // Sent in both outcomes, always tagged with the onboarding workflow.
        analytics.logEvent(
            UpdatedPushPermissionEvent(
                isSuccess,
                ApplicationWorkflow.Onboarding
            )
        )
    }
}
