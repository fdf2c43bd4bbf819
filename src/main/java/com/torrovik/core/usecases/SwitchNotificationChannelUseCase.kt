/*
 * Toggles or overwrites a user's three notification flags (transactional push, marketing push,
 * marketing email) according to a NotificationScheme, saves the changed preference, then reports
 * app settings with retries. The same steps are exposed twice: the suspending updatePreferences
 * awaits each Rx call in turn, and invoke chains them into one Single. Both change the fetched
 * UserPreference in place before saving it, so the save must come after update.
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

class SwitchNotificationChannelUseCase(
    private val userRepository: UserRepository,
    private val reportAppSettingsUseCase: ReportAppSettingsUseCase,
) : (NotificationScheme) -> Single<UserPreference>, UpdatePreferencesUseCase {

    override suspend fun updatePreferences(newScheme: NotificationScheme) {
        // The !! throws if the awaited preference is null, before anything is changed or saved.
        val preference = userRepository.userPreference.await()!!
        preference.update(newScheme)
        userRepository.setUserPreferences(preference, preference.userId).await()
        // Reporting the new settings is retried on failure
        flow<Unit> {
            // retry(RETRY_COUNT) re-runs this block, so the report is tried up to four times. The
            // last failure reaches the caller after the preference is already saved.
            reportAppSettingsUseCase().await()
        }.retry(RETRY_COUNT).collect()
    }

    override fun invoke(notificationScheme: NotificationScheme): Single<UserPreference> =
        userRepository.userPreference.flatMap { preferences ->
            preferences.update(notificationScheme)
            userRepository.setUserPreferences(preferences, preferences.userId)
        }.flatMap {
            // Here it is the result of setUserPreferences from the outer flatMap, so the Single
            // emits that value once the report, resubscribed up to three times, completes.
            reportAppSettingsUseCase().retry(RETRY_COUNT).toSingle { it }
        }

    private fun UserPreference.update(scheme: NotificationScheme) {
        when (scheme) {
            // The Switch cases invert the stored value, so a transactional flag of true becomes
            // false.
            NotificationScheme.SwitchTransactional -> transactionalPushNotifications = !transactionalPushNotifications
            NotificationScheme.SwitchMarketing -> marketingPushNotifications = !marketingPushNotifications
            NotificationScheme.SwitchEmailing -> marketingEmailNotifications = !marketingEmailNotifications
            // Both push flags are turned on and the email flag keeps its current value.
            NotificationScheme.EnableAllPush -> applyScheme(getAllPushEnabledScheme(marketingEmailNotifications))
            NotificationScheme.EnableAllChannels -> applyScheme(getAllChannelsEnabledScheme())
            is NotificationScheme.CustomScheme -> applyScheme(scheme)
        }
    }

    private fun UserPreference.applyScheme(scheme: NotificationScheme.CustomScheme) {
        transactionalPushNotifications = scheme.transactional
        marketingPushNotifications = scheme.marketing
        marketingEmailNotifications = scheme.emailing
    }

    private fun getAllChannelsEnabledScheme(): NotificationScheme.CustomScheme =
        NotificationScheme.CustomScheme(
            transactional = true,
            marketing = true,
            emailing = true
        )

    private fun getAllPushEnabledScheme(isMarketingEmailNotificationsEnable: Boolean): NotificationScheme.CustomScheme =
        NotificationScheme.CustomScheme(
            transactional = true,
            marketing = true,
            emailing = isMarketingEmailNotificationsEnable,
        )

    companion object {
        private const val RETRY_COUNT = 3L
    }
}
