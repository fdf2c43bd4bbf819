/*
 * Decides whether to show a notification opt-in modal for an order, and records that it was shown.
 * invoke reads two things at the same time on the default dispatcher: whether order notifications
 * are blocked, and the stored map of per-order modal impressions. The modal shows only when
 * notifications are blocked, the map size passes the frequency check, and this order's entry is
 * false.
 */
package com.torrovik.feature.orders.presentation.ui.common

import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.managers.pushnotification.PushNotificationManager
import com.torrovik.repositories.user.UserRepository
import com.torrovik.storage.local.preferences.LocalStorage
import kotlinx.coroutines.async
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

/**
 * With 3, the size check passes for map sizes 1, 4, 7 and so on.
 */
private const val OPT_IN_MODAL_FREQUENCY = 3

class ShowNotificationsModalUseCase(
    private val localStorage: LocalStorage,
    private val userRepository: UserRepository,
    private val pushNotificationManager: PushNotificationManager,
    private val dispatchersProvider: DispatchersProvider
) : suspend (Long) -> Boolean {

    private suspend fun showCasePerFrequencyMap(): Map<Long, Boolean> = localStorage.getOptInModalShownPerOrderMap().await()

    private suspend fun areOrderNotificationsDisabled(): Boolean {
        val orderNotificationsEnabledForUser = userRepository.userPreference.await().transactionalPushNotifications
        val notificationsAllowedInSystemSettings = pushNotificationManager.isSystemTransactionalPushEnabled

        // Returns false only when both the system setting and the user preference allow
        // transactional pushes.
        return !(notificationsAllowedInSystemSettings && orderNotificationsEnabledForUser)
    }

    override suspend operator fun invoke(orderId: Long): Boolean {
        val optInImpressionCountReached = false

        return withContext(dispatchersProvider.default) {
            val notificationsDisabledDeferred = async { areOrderNotificationsDisabled() }
            val optInPerOrderDeferred = async { showCasePerFrequencyMap() }

            // Shown only on every OPT_IN_MODAL_FREQUENCY-th order and only once per order
            val shouldShowNotificationsModal = notificationsDisabledDeferred.await() &&
                    (optInPerOrderDeferred.await().size - 1) % OPT_IN_MODAL_FREQUENCY == 0 &&
                    optInPerOrderDeferred.await()[orderId] == optInImpressionCountReached

            // An order missing from the map gives null, which never equals false, so no modal is
            // shown for it.
            if (shouldShowNotificationsModal) {
                // Marks the order as shown, so later calls for the same order return false.
                localStorage.setOptInModalShownPerOrderMapItem(orderId, true)
            }

            shouldShowNotificationsModal
        }
    }
}
