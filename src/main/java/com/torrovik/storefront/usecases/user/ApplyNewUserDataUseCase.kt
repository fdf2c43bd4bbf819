/*
 * Pushes a newly received user into each user-aware service: log user info, the feature-flag
 * email, analytics identity and the push-notification user.
 */
package com.torrovik.storefront.usecases.user

import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.managers.pushnotification.PushNotificationManager
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.remote.models.user.User
import com.torrovik.utils.logger.core.LogInfoSetter

class ApplyNewUserDataUseCase(
    private val logInfoSetter: LogInfoSetter,
    private val storefrontAnalytics: StorefrontAnalytics,
    private val notificationManager: PushNotificationManager,
    private val featureFlagManager: FeatureFlagManager
) {
    operator fun invoke(user: User) {
        // Log user info is set only when uuid is non-null; the other three calls always run and
        // receive the email as it is.
        user.uuid?.let { logInfoSetter.setUserInfo(it) }
        featureFlagManager.setEmail(user.email)
        storefrontAnalytics.identify(user)
        notificationManager.changeUser(user.email)
    }
}
