/*
 * Applies a NotificationScheme to the stored user preferences through two entry points that share
 * the same update rules. updatePreferences suspends through the fetch, the save and the analytic
 * report in turn and returns nothing. invoke builds an Rx Single that does the same steps and
 * emits the preferences the save returned. In both, only the report step is retried, up to
 * RETRY_COUNT times.
 */
package com.torrovik.core.usecases

import com.torrovik.feature.notifications.domain.models.NotificationScheme
import com.torrovik.feature.notifications.domain.usecase.UpdatePreferencesUseCase
import com.torrovik.remote.models.user.UserPreference
import com.torrovik.repositories.user.UserRepository

import io.reactivex.Single

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.rx2.await

class SwitchNotificationChannelUseCaseRx(
    private val userRepository: UserRepository,
    private val reportAppSettingsUseCase: ReportAppSettingsUseCase
) : (NotificationScheme) -> Single<UserPreference>, UpdatePreferencesUseCase {

    companion object {
        private const val RETRY_COUNT: Long = 3
    }

    override suspend fun updatePreferences(newScheme: NotificationScheme) {
        // The fetch and the save are awaited without retry, so their errors reach the caller and
        // no report is made.
        val preference = userRepository.userPreference.await()
        preference.update(newScheme)

        userRepository.setUserPreferences(userPreference = preference, userId = preference.userId)
            .await()
        // The report Completable is wrapped in a flow so that Flow.retry can re-run it; each retry
        // runs the block again, which calls invoke again and builds a fresh Completable.
        flow<Unit> { reportAppSettingsUseCase.invoke().await() }.retry(RETRY_COUNT).collect()
    }

    override operator fun invoke(notificationScheme: NotificationScheme): Single<UserPreference> {
        return userRepository.userPreference
            .flatMap { preferences ->
                preferences.update(notificationScheme)

                userRepository.setUserPreferences(userPreference = preferences, userId = preferences.userId)
            }
            .flatMap { preferences: UserPreference ->
                reportAppSettingsUseCase.invoke().retry(RETRY_COUNT).toSingle { preferences }
            }
    }

    private fun com.torrovik.remote.models.user.UserPreference.update(scheme: NotificationScheme) {
        when (scheme) {
            NotificationScheme.SwitchTransactional -> transactionalPushNotifications = !transactionalPushNotifications
            NotificationScheme.SwitchMarketing -> marketingPushNotifications = !marketingPushNotifications
            NotificationScheme.SwitchEmailing -> marketingEmailNotifications = !marketingEmailNotifications
            NotificationScheme.EnableAllChannels -> applyScheme(getAllChannelsEnabledScheme())
            // Both push channels are turned on, while the current email value is passed through
            // unchanged.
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
        // CustomScheme overwrites all three channels, whatever their previous values were.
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
