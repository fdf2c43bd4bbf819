/*
 * Loads the saved payment methods and handles deleting them. refreshPayments turns the
 * UserInfoProvider Rx stream into a Flow, then sorts and dedupes the methods and publishes
 * Loading, then Success or Error, in state. Deletion takes two steps through onIntent:
 * DeletePaymentMethod opens a confirmation in dialogState, then ConfirmDeletion deletes through
 * PaymentRepository. Failures go to snackbarState, and afterwards the dialog closes and the list
 * reloads. All three flows are written only here and exposed read-only.
 */
package com.torrovik.feature.account.presentation.paymentmethod

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrovik.analytics.core.Analytics
import com.torrovik.components.library.buttons.textbutton.ButtonState
import com.torrovik.feature.account.presentation.R
import com.torrovik.feature.account.presentation.paymentmethod.model.ConfirmDeletionDialogState
import com.torrovik.feature.account.presentation.paymentmethod.model.PaymentMethodIntent
import com.torrovik.feature.account.presentation.paymentmethod.model.PaymentMethodUIState
import com.torrovik.feature.account.presentation.paymentmethod.model.SnackbarState
import com.torrovik.feature.account.presentation.paymentmethod.model.PaymentMethod as PaymentMethodUiModel
import com.torrovik.providers.userinfo.UserInfoProvider
import com.torrovik.remote.models.payment.CashPaymentMethod
import com.torrovik.remote.models.payment.CreditPaymentMethod
import com.torrovik.remote.models.payment.GooglePayPaymentMethod
import com.torrovik.remote.models.payment.PaymentMethod
import com.torrovik.remote.models.payment.paypal.PayPalPaymentMethod
import com.torrovik.repositories.payment.PaymentRepository
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.logWithSource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow

@HiltViewModel
class PaymentMethodViewModel @Inject constructor(
    private val analytics: Analytics,
    private val userInfoProvider: UserInfoProvider,
    private val paymentRepository: PaymentRepository
) : ViewModel() {

    /**
     * Starts as Loading, so the screen has no list until refreshPayments publishes a result.
     */
    private val _state = MutableStateFlow<PaymentMethodUIState>(PaymentMethodUIState.Loading)
    val state: StateFlow<PaymentMethodUIState> = _state.asStateFlow()

    /**
     * Null means no confirmation is shown; otherwise it holds the id waiting for confirmation and
     * the button's state.
     */
    private val _dialogState = MutableStateFlow<ConfirmDeletionDialogState?>(null)
    val dialogState: StateFlow<ConfirmDeletionDialogState?> = _dialogState.asStateFlow()

    /**
     * Null means no snackbar; it is set only when a deletion fails and is cleared by
     * SnackbarDismissed.
     */
    private val _snackbarState = MutableStateFlow<SnackbarState?>(null)
    val snackbarState: StateFlow<SnackbarState?> = _snackbarState.asStateFlow()

    /**
     * Resets to Loading and closes any dialog before subscribing, so a retry from Error or a
     * reload after deletion starts from a fresh screen.
     */
    fun refreshPayments() {
        _state.update { PaymentMethodUIState.Loading }
        _dialogState.update { null }

        userInfoProvider.getCreditPaymentMethods(null, false)
            .asFlow()
            .catch { error ->
                logWithSource {
                    level = Level.ERROR
                    message = getMessageWithLogSource("Failed to retrieve payment methods")
                    throwable = error
                }
                _state.update {
                    PaymentMethodUIState.Error(
                        messageRes = R.string.payment_method_error_loading_message,
                        onRetry = ::refreshPayments
                    )
                }
            }
            .onEach { paymentMethodsResults ->
                _state.update {
                    PaymentMethodUIState.Success(
                        paymentMethods = (paymentMethodsResults as List<*>).filterIsInstance<PaymentMethod>().mapPaymentMethods()
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Sorting comes before grouping because groupBy keeps first-seen key order and list order
     * within each group. For example, [cardA, cash, cardA2] with both cards sharing a key sorts to
     * [cash, cardA, cardA2], groups to {cash:[cash], A:[cardA, cardA2]}, and yields [cash, cardA].
     */
    private fun List<PaymentMethod>.mapPaymentMethods(): List<PaymentMethodUiModel> {
        // Keeps only the first method of each group of duplicates
        val allMethods = sortPaymentMethods(this).groupBy { it.comparableIdForDuplicates() }
        return allMethods
            .mapNotNull { (_, groupedMethods) -> groupedMethods.firstOrNull() }
            .map { PaymentMethodUiModel(it.id, it.toString()) }
    }

    /**
     * Sort payment methods in the order defined below:
     *
     * - Cash
     * - Google Pay
     * - PayPal
     * - Cards
     */
    private fun sortPaymentMethods(paymentMethods: List<PaymentMethod>): MutableList<PaymentMethod> {
        // Each type is gathered in its own pass, so input order is kept within a type, and a
        // method matching none of the four types is dropped.
        val sortedList = mutableListOf<PaymentMethod>()

        paymentMethods.mapNotNull { it as? CashPaymentMethod }
            .let { sortedList.addAll(it) }

        paymentMethods.mapNotNull { it as? GooglePayPaymentMethod }
            .let { sortedList.addAll(it) }

        // With more than one PayPal entry, only the first one with a remoteCustomerId is kept, and
        // none if no entry has one. A single entry is kept even without an id. For example,
        // [P1(null), P2(x), P3(y)] keeps only P2.
        paymentMethods.mapNotNull { it as? PayPalPaymentMethod }.let { cartPayPal ->
            if (cartPayPal.size > 1) {
                cartPayPal.find { it.remoteCustomerId != null }?.let { sortedList.add(it) }
            } else {
                sortedList.addAll(cartPayPal)
            }
        }

        // Excluding PayPalPaymentMethod stops a PayPal entry that is also a CreditPaymentMethod
        // from being added a second time among the cards.
        paymentMethods
            .mapNotNull { it as? CreditPaymentMethod }
            .filter { it !is PayPalPaymentMethod }
            .let { cartCreditCard -> sortedList.addAll(cartCreditCard) }

        return sortedList
    }

    fun onIntent(intent: PaymentMethodIntent) {
        when (intent) {
            is PaymentMethodIntent.DeletePaymentMethod -> _dialogState.update {
                // A new request replaces any open dialog, and its confirm button starts in
                // Default.
                ConfirmDeletionDialogState(paymentMethodId = intent.paymentId, buttonState = ButtonState.Default)
            }
            is PaymentMethodIntent.ConfirmDeletion -> onConfirmDeletion(intent.paymentId)
            PaymentMethodIntent.DismissDeletionDialog -> _dialogState.update { null }
            PaymentMethodIntent.SnackbarDismissed -> _snackbarState.update { null }
            // Records a screen view each time OnScreenStarted arrives.
            PaymentMethodIntent.OnScreenStarted -> analytics.trackScreen("PaymentMethodActivity")
        }
    }

    private fun onConfirmDeletion(paymentId: String) = viewModelScope.launch {
        // Changes the button only when a dialog is open; otherwise the state stays null.
        _dialogState.update { state ->
            state?.copy(buttonState = ButtonState.Processing)
        }

        // The id is looked up in the shown Success list. If the state is Loading or Error, or the
        // id is absent, nothing is deleted, but the dialog still closes and the list reloads.
        val paymentMethod = (_state.value as? PaymentMethodUIState.Success)
            ?.paymentMethods
            ?.firstOrNull { it.id == paymentId }

        paymentMethod?.let { method ->
            runCatching {
                paymentRepository.asyncDeletePaymentMethod(method.id)
                // Runs only if the delete call did not throw, since both calls share one
                // runCatching.
                userInfoProvider.clearLastPaymentMethodPreferencesIfMatch(method.id)
            }
                .onFailure { error ->
                    logWithSource {
                        level = Level.ERROR
                        message = getMessageWithLogSource("Couldn't delete payment method ${method.id}")
                        throwable = error
                    }
                    // A failure only sets the snackbar; the coroutine still goes on to close the
                    // dialog and reload.
                    _snackbarState.update {
                        SnackbarState(R.string.payment_method_error_deleting)
                    }
                }
        }

        _dialogState.update { null }

        // Reloads whether or not the deletion worked.
        refreshPayments()
    }
}
