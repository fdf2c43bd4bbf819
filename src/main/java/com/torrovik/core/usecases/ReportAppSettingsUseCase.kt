/*
 * Logs a CheckedAppSettingsEvent that records the device's notification and location permission
 * state together with the user's stored notification preferences. invoke chooses the path when it
 * is called: for a logged-in user, the preferences are fetched first and passed into
 * writeAnalytic, while a guest is logged at once with no preference values. The event is only
 * built and logged when the returned Completable is subscribed.
 */
package com.torrovik.core.usecases

import com.torrovik.analytics.core.Analytics
import com.torrovik.core.managers.analytic.event.notifications.CheckedAppSettingsEvent
import com.torrovik.core.util.extensions.retry401WithBackoff
import com.torrovik.feature.authentication.domain.repository.AuthRepository
import com.torrovik.managers.pushnotification.PushNotificationManager
import com.torrovik.providers.location.LocationPermission
import com.torrovik.providers.location.LocationProvider
import com.torrovik.remote.models.user.UserPreference
import com.torrovik.repositories.user.UserRepository

import io.reactivex.Completable

class ReportAppSettingsUseCase(
    private val analytics: Analytics,
    private val authRepository: AuthRepository,
    private val userRepository: UserRepository,
    private val pushNotificationManager: PushNotificationManager,
    private val locationProvider: LocationProvider
) : () -> Completable {

    companion object {
        private const val MAX_RETRIES = 3

        fun getInstance(application: com.torrovik.storefront.StorefrontApplication) = ReportAppSettingsUseCase(
            analytics = application.analytics,
            authRepository = application.authRepository,
            userRepository = application.userRepository,
            pushNotificationManager = application.pushNotificationManager,
            locationProvider = application.locationProvider,
        )
    }

    /**
     * Login status is checked when invoke runs, not when the Completable is subscribed, so a
     * Completable created before a login or logout keeps the branch chosen at creation.
     */
    override fun invoke(): Completable = if (authRepository.isUserLoggedIn()) {
        userRepository.userPreference
            .retry401WithBackoff(MAX_RETRIES)
            .flatMapCompletable { userPreference -> writeAnalytic(false, userPreference) }
            .onErrorResumeNext { writeAnalytic(false).andThen(Completable.error(it)) }
    } else {
        writeAnalytic(true)
    }

    /**
     * userPreference defaults to null, which leaves the event's three preference fields null; the
     * system push flags and the location value are read only when the callable runs.
     */
    private fun writeAnalytic(isGuest: Boolean, userPreference: UserPreference? = null): Completable =
        Completable.fromCallable {
            analytics.logEvent(
                CheckedAppSettingsEvent(
                    isGuest = isGuest,
                    isSystemNotificationEnabled = pushNotificationManager.isSystemNotificationEnabled,
                    isSystemTransactionalPushEnabled = pushNotificationManager.isSystemTransactionalPushEnabled,
                    isSystemMarketingPushEnabled = pushNotificationManager.isSystemMarketingPushEnabled,
                    isTransactionalPushPreferenceEnabled = userPreference?.transactionalPushNotifications,
                    isMarketingPushPreferenceEnabled = userPreference?.marketingPushNotifications,
                    isMarketingEmailPreferenceEnabled = userPreference?.marketingEmailNotifications,
                    isLocationServicesEnabled = mapLocationPermissionToAnalyticsValue(
                        locationProvider.getLocationPermission()
                    )
                )
            )
        }

    /**
     * Only Coarse or Fine count as enabled; every other LocationPermission value maps to false.
     */
    private fun mapLocationPermissionToAnalyticsValue(locationPermission: LocationPermission): Boolean =
        locationPermission == LocationPermission.Coarse || locationPermission == LocationPermission.Fine
}
