/*
 * Chooses the prompt for the orders screen by combining the user's transactional push state with a
 * stored counter that cycles, so the enable-push modal comes up only on some calls. Each call
 * reads the counter, advances it through updateCounter, and allows the modal only when
 * notifications are off and the counter it read was zero. When the modal is not due, the review
 * check runs instead, and an empty Maybe means no prompt.
 */
package com.torrovik.storefront.usecases.ordertracking

import com.torrovik.managers.pushnotification.PushNotificationManager
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.managers.remoteconfig.featureflags.PushNotificationOptInVariables
import com.torrovik.repositories.user.UserRepository
import com.torrovik.storage.local.preferences.LocalStorage
import com.torrovik.storefront.managers.UserManager
import com.torrovik.storefront.viewmodels.postorder.BaseBottomNavOrdersViewModel

import io.reactivex.Maybe
import io.reactivex.Single

class OrderTrackingShowModalUseCase(
    private val userManager: UserManager,
    private val localStorage: LocalStorage,
    private val userRepository: UserRepository,
    private val featureFlagManager: FeatureFlagManager,
    private val pushNotificationManager: PushNotificationManager,
) : () -> Maybe<BaseBottomNavOrdersViewModel.Action> {

    override fun invoke(): Maybe<BaseBottomNavOrdersViewModel.Action> =
        Single.zip(
            areOrderNotificationsDisabledSingle,
            isShowCasePerFrequency,
            localStorage.getPushModalShowCaseCounter(),
        ) { isOrderNotificationsDisabledPush, isShowCasePerFrequency, counterValue ->
            updateCounter(counterValue)
            isOrderNotificationsDisabledPush && isShowCasePerFrequency
        }
            .onErrorResumeNext {
                // A failure in any of the three zipped reads becomes false, so the flow falls
                // through to the review check, and the counter is not advanced on that call.
                Single.just(false)
            }
            .flatMapMaybe { shouldShowEnablePushNotificationsModal ->
                Maybe.create { emitter ->
                    when {
                        shouldShowEnablePushNotificationsModal -> {
                            emitter.onSuccess(BaseBottomNavOrdersViewModel.Action.ShowEnablePushNotificationsModal)
                        }

                        shouldShowReviewUsDialog() -> {
                            emitter.onSuccess(BaseBottomNavOrdersViewModel.Action.ShowReviewUsDialog)
                        }

                        else -> emitter.onComplete()
                    }
                }
            }

    private val isShowCasePerFrequency: Single<Boolean>
        get() = localStorage.getPushModalShowCaseCounter()
            .map { counter -> counter == 0 }

    private val areOrderNotificationsDisabledSingle: Single<Boolean>
        get() = userRepository
            .userPreference
            .map { userPreference ->
                val systemTransactionalPushEnabled = pushNotificationManager.isSystemTransactionalPushEnabled
                val transactionalPushEnabled = userPreference.transactionalPushNotifications

                // Counts as disabled when the system-level flag is false or null, or when the
                // user's own setting is explicitly false; a null user setting on its own does not
                // count.
                systemTransactionalPushEnabled != true ||
                    transactionalPushEnabled == false
            }

    private fun shouldShowReviewUsDialog(): Boolean =
        userManager.hasOrderedBefore && !userManager.hasShownReviewPrompt

    /**
     * With frequency 3 the stored value goes 0, 1, 2, 0, so the modal is eligible on one call in
     * three. A frequency of 1 or less resets the value to 0 every time, which makes every call
     * eligible.
     */
    private fun updateCounter(counter: Int) {
        val updatedCounter = counter + 1
        localStorage.setPushModalShowCaseCounter(
            if (updatedCounter >= frequency) 0 else updatedCounter
        )
    }

    @Suppress("MagicNumber")
    private val frequency: Int
        get() = featureFlagManager.getIntegerFeatureFlagVariable(
            featureVariable = PushNotificationOptInVariables.OrdersPerTrackingPrompt,
        ) ?: 3
}
