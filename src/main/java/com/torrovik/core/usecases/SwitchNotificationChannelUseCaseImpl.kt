/*
 * Applies a NotificationScheme to the stored user preferences from a suspending call. The current
 * preferences are fetched, changed in place, saved, the app settings analytic is reported, and the
 * saved result is returned as the notification feature's UserPreference. Each Rx step is retried
 * up to RETRY_COUNT times and the whole chain is awaited, so any error still left after retries is
 * thrown to the caller.
 */
package com.torrovik.core.usecases

import com.torrovik.feature.notifications.domain.models.NotificationScheme
import com.torrovik.feature.notifications.domain.models.UserPreference
import com.torrovik.feature.notifications.domain.usecase.SwitchNotificationChannelUseCase
import com.torrovik.repositories.user.UserRepository

import kotlinx.coroutines.rx2.await

class SwitchNotificationChannelUseCaseImpl(
    private val userRepository: UserRepository,
    private val reportAppSettingsUseCase: ReportAppSettingsUseCase,
) : SwitchNotificationChannelUseCase {

    companion object {
        private const val RETRY_COUNT: Long = 3
    }

    override suspend operator fun invoke(notificationScheme: NotificationScheme): UserPreference {
        // This retry covers only the fetch; a failure in a later step is not resubscribed through
        // it.
        return userRepository.userPreference
            .retry(RETRY_COUNT)
            .flatMap { preferences ->
                preferences.update(notificationScheme)

                // Resubscribing the save does not repeat update, so the changed values are applied
                // once even if saving is retried.
                userRepository.setUserPreferences(userPreference = preferences, userId = preferences.userId)
                    .retry(RETRY_COUNT)
            }
            .flatMap { preferences ->
                reportAppSettingsUseCase.invoke().retry(RETRY_COUNT).toSingle { preferences }
            }
            .map { preferences ->
                UserPreference(
                    userId = preferences.userId,
                    marketingEmailStatus = preferences.marketingEmailStatus,
                    marketingPushNotifications = preferences.marketingPushNotifications,
                    transactionalPushNotifications = preferences.transactionalPushNotifications
                )
            }
            .await()
    }

    private fun com.torrovik.remote.models.user.UserPreference.update(scheme: NotificationScheme) {
        when (scheme) {
            // The Switch cases flip the current value, so true becomes false and false becomes
            // true.
            NotificationScheme.SwitchTransactional -> transactionalPushNotifications = !transactionalPushNotifications
            NotificationScheme.SwitchMarketing -> marketingPushNotifications = !marketingPushNotifications
            NotificationScheme.SwitchEmailing -> marketingEmailNotifications = !marketingEmailNotifications
            NotificationScheme.EnableAllChannels -> applyScheme(getAllChannelsEnabledScheme())
            // Turns both push channels on and keeps email as it was; for example, transactional
            // false, marketing false and email false become true, true and false.
            NotificationScheme.EnableAllPush -> {
                applyScheme(
                    getAllPushEnabledScheme(isMarketingEmailNotificationsEnable = marketingEmailNotifications)
                )
            }
            is NotificationScheme.CustomScheme -> applyScheme(scheme = scheme)
        }
    }

    private fun com.torrovik.remote.models.user.UserPreference.applyScheme(
        scheme: NotificationScheme.CustomScheme
    ) {
        transactionalPushNotifications = scheme.transactional
        marketingPushNotifications = scheme.marketing
        marketingEmailNotifications = scheme.emailing
    }

    private fun getAllChannelsEnabledScheme(): NotificationScheme.CustomScheme {
        return NotificationScheme.CustomScheme(transactional = true, marketing = true, emailing = true)
    }

    private fun getAllPushEnabledScheme(
        isMarketingEmailNotificationsEnable: Boolean
    ): NotificationScheme.CustomScheme {
        return NotificationScheme.CustomScheme(
            transactional = true,
            marketing = true,
            emailing = isMarketingEmailNotificationsEnable
        )
    }
}
