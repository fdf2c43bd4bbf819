/*
 * Drives the thank-you screen shown after an order. UI intents arrive through onAction, and each
 * handler logs a click, tagged with the order UUID, before emitting a one-off navigation or
 * sign-in action on actions. At construction it starts collecting the auth flow with
 * AuthStateCollector. That collector reads and changes orderUuid, savedStateHandle and _actions
 * directly, which is why they are internal.
 */
package com.torrovik.feature.thankyou.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.feature.authentication.domain.analytics.ClickedToSignInEvent
import com.torrovik.feature.authentication.domain.analytics.ClickedToSignInEvent.Companion.Method
import com.torrovik.feature.authentication.domain.repository.AuthRepository
import com.torrovik.feature.orders.domain.repository.OrdersRepository
import com.torrovik.feature.thankyou.presentation.analytics.ClickedTrackOrderEvent
import com.torrovik.utils.logger.core.Logger
import com.torrovik.utils.logger.core.LoggingAction
import com.torrovik.utils.logger.core.getActionWithTag
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ThankYouViewModel(

    private val authRepository: AuthRepository,

    internal val ordersRepository: OrdersRepository,

    internal val savedStateHandle: SavedStateHandle,

    internal val analytics: Analytics,

) : ViewModel() {

    /**
     * Read once from saved state at construction; null when no order was passed or after
     * AuthStateCollector has claimed it.
     */
    internal var orderUuid: String? = savedStateHandle.get<String>(ORDER_UUID_ARG)

    /**
     * With no replay or buffer, a value emitted while nothing collects is dropped, and while a
     * collector is attached, emit suspends until that collector takes the value.
     */
    internal val _actions = MutableSharedFlow<ThankYouAction>()

    val actions: SharedFlow<ThankYouAction> = _actions.asSharedFlow()

    /**
     * Collection starts here, so a login is noticed for as long as the view model lives, not only
     * while the screen is shown.
     */
    init {
        observeAuthentication()
    }

    fun onAction(action: ThankYouIntent) {
        when (action) {
            ThankYouIntent.TrackOrder -> onTrackOrderClicked()
            ThankYouIntent.ContinueWithGoogle -> onContinueWithGoogleClicked()
            ThankYouIntent.ContinueWithEmail -> onContinueWithEmailClicked()
            ThankYouIntent.Back -> onBackClicked()
        }
    }

    private fun onTrackOrderClicked() {
        viewModelScope.launch {
            analytics.logEvent(ClickedTrackOrderEvent)
            // A missing UUID is logged as an empty string rather than left out of the attributes.
            Logger.logAction(
                LoggingAction.CLICK,
                getActionWithTag("Track my order"),
                mapOf(ATTRIBUTE_ORDER_UUID to orderUuid.orEmpty()),
            )
            _actions.emit(ThankYouAction.NavigateToOrderDetails)
        }
    }

    private fun onContinueWithGoogleClicked() {
        viewModelScope.launch {
            analytics.logEvent(
                ClickedToSignInEvent(
                    location = ApplicationLocation.ThankYouScreen,
                    method = Method.ContinueWithGoogle,
                ),
            )
            Logger.logAction(
                LoggingAction.CLICK,
                getActionWithTag("Connect with Google"),
                mapOf(ATTRIBUTE_ORDER_UUID to orderUuid.orEmpty()),
            )
            _actions.emit(ThankYouAction.LaunchSignInWithGoogle)
        }
    }

    private fun onContinueWithEmailClicked() {
        viewModelScope.launch {
            analytics.logEvent(
                ClickedToSignInEvent(
                    location = ApplicationLocation.ThankYouScreen,
                    method = Method.ContinueWithEmail,
                ),
            )
            Logger.logAction(
                LoggingAction.CLICK,
                getActionWithTag("Connect with email"),
                mapOf(ATTRIBUTE_ORDER_UUID to orderUuid.orEmpty()),
            )
            _actions.emit(ThankYouAction.LaunchSignInWithEmail)
        }
    }

    /**
     * Back leads to order details, like Track order, but sends no analytics event.
     */
    private fun onBackClicked() {
        viewModelScope.launch {
            Logger.logAction(
                LoggingAction.CLICK,
                getActionWithTag("Back"),
                mapOf(ATTRIBUTE_ORDER_UUID to orderUuid.orEmpty()),
            )
            _actions.emit(ThankYouAction.NavigateToOrderDetails)
        }
    }

    private fun observeAuthentication() {
        // The collector gets this launched coroutine as its scope, so its error logging belongs to
        // the same coroutine that collects auth. Collection stops only when viewModelScope is
        // cancelled or authFlow completes.
        viewModelScope.launch {
            authRepository.authFlow.collect(
                AuthStateCollector(
                    scope = this,
                    viewModel = this@ThankYouViewModel,
                ),
            )
        }
    }

    companion object {
        /**
         * Key under which the order UUID is both read from and removed from SavedStateHandle, here
         * and in AuthStateCollector.
         */
        const val ORDER_UUID_ARG = "order_uuid"
        /**
         * Attribute name attached to every click log.
         */
        private const val ATTRIBUTE_ORDER_UUID = "order.uuid"
    }
}
