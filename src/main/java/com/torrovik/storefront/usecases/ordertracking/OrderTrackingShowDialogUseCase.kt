/*
 * Decides, on each call, which single prompt the orders screen should show, based on the user's
 * stored preferences: the enable-push-notifications dialog, the review dialog, or nothing. The
 * preference read is moved to the main thread. The two private checks then run in order inside a
 * Maybe, and the first match is emitted, so the push dialog wins when both apply.
 */
package com.torrovik.storefront.usecases.ordertracking

import com.torrovik.repositories.user.UserRepository
import com.torrovik.storefront.managers.UserManager
import com.torrovik.storefront.viewmodels.postorder.BaseBottomNavOrdersViewModel

import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers

class OrderTrackingShowDialogUseCase(
    private val userRepository: UserRepository,
    private val userManager: UserManager,
) : () -> Maybe<BaseBottomNavOrdersViewModel.Action> {

    override fun invoke(): Maybe<BaseBottomNavOrdersViewModel.Action> {
        return userRepository.userPreference
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapMaybe { userPreference ->
                Maybe.create { emitter ->
                    when {
                        // Only an explicit false counts as disabled, so a logged-in user whose two
                        // preferences are both null gets no push dialog from this branch.
                        shouldShowPushPromptDialog(
                            marketingNotificationsEnabled = userPreference.marketingPushNotifications,
                            transactionalNotificationsEnabled = userPreference.transactionalPushNotifications,
                        ) -> {
                            emitter.onSuccess(BaseBottomNavOrdersViewModel.Action.ShowEnablePushNotificationsDialog)
                        }

                        shouldShowReviewUsDialog() -> {
                            emitter.onSuccess(BaseBottomNavOrdersViewModel.Action.ShowReviewUsDialog)
                        }
                    }
                    // This completes the Maybe empty when neither check matched; after an
                    // onSuccess it has no effect.
                    emitter.onComplete()
                }
            }
    }

    private fun shouldShowPushPromptDialog(
        marketingNotificationsEnabled: Boolean?,
        transactionalNotificationsEnabled: Boolean?,
    ): Boolean {
        return when {
            userManager.isLoggedIn().not() -> false
            marketingNotificationsEnabled == false -> true
            transactionalNotificationsEnabled == false -> true
            else -> false
        }
    }

    private fun shouldShowReviewUsDialog(): Boolean {
        return userManager.hasOrderedBefore && !userManager.hasShownReviewPrompt
    }
}
