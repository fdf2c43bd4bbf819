/*
 * Reacts to sign-in for the thank-you screen by collecting auth states; only a LoggedIn value does
 * anything. It claims the pending order through the view model's repository, clears the stored
 * UUID, logs the login event and asks the screen to open order details.
 */
package com.torrovik.feature.thankyou.presentation

import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.feature.authentication.domain.analytics.OnLoggedInEvent
import com.torrovik.feature.authentication.domain.model.AuthState
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.logWithSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class AuthStateCollector(
    private val scope: CoroutineScope,
    private val viewModel: ThankYouViewModel,
) : FlowCollector<AuthState> {

    override suspend fun emit(value: AuthState) {
        if (value is AuthState.LoggedIn) {
            // Claims the pending order, if any, once the user has signed in
            runCatching {
                viewModel.apply {
                    orderUuid?.let {
                        ordersRepository.claimOrder(it)
                        // Cleared in memory and in saved state so a later LoggedIn value or a
                        // restored view model does not claim the same order again; if claimOrder
                        // throws, both stay set and the next LoggedIn retries.
                        orderUuid = null
                        savedStateHandle.remove<String>(ThankYouViewModel.ORDER_UUID_ARG)
                    }
                }
            }.onFailure {
                scope.logWithSource {
                    level = Level.ERROR
                    message = getMessageWithLogSource("Claim order failed")
                    throwable = it
                }
            }

            // Runs even when the claim failed.
            viewModel.apply {
                analytics.logEvent(OnLoggedInEvent(ApplicationLocation.ThankYouScreen))
                _actions.emit(ThankYouAction.NavigateToOrderDetails)
            }
        }
    }
}
