/*
 * Drives a dialog that asks for a card's expiration date after a failed card verification.
 * initDialog stores an error code and the card's last four digits. Two when tables map that code
 * to a localized message and to an attempt count, which is sent with the display, submit and
 * dismiss analytics events. The date widget calls onDateChanged, which stores month and year and
 * enables the place-order button only when both are present. onClickPostOrder turns that date into
 * a SetExpiryDateForVerification action. An accessibility subscription started in init swaps the
 * date hint and is disposed in onCleared.
 */
package com.torrovik.storefront.viewmodels

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.core.exceptions.CardVerificationException
import com.torrovik.core.utils.extensions.disposedBy
import com.torrovik.core.viewmodel.SliceViewModel
import com.torrovik.storefront.util.accessibility.AccessibilityStateProvider
import com.torrovik.storefront.util.extension.default
import com.torrovik.storefront.viewmodels.util.Converters
import com.torrovik.storefront.widget.ExpirationDateEditText
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class CardVerificationViewModel(
    private val analytics: StorefrontAnalytics,
    private val accessibilityStateProvider: AccessibilityStateProvider,
    private val resources: Resources
) : SliceViewModel(), ExpirationDateEditText.OnDateChangedListener {
    private var mAction = MutableLiveData<Action>()

    var enablePlaceOrderButton = MutableLiveData<Boolean>().default(false)

    var errorMessage = MutableLiveData<String>().default("")

    var cardLastFourDigits = MutableLiveData<String>().default("")
    /**
     * Starts empty, which matches no trigger, so until initDialog runs the message is empty and
     * the attempt count is 0.
     */
    private var mErrorCode = ""
    private var mCardLastFourDigits = ""

    var totalOrderValue = MutableLiveData<String>().default("")

    val cardExprMonth = MutableLiveData<Int?>()

    val cardExprYear = MutableLiveData<Int?>()

    private val disposableContainer = CompositeDisposable()

    /**
     * Starts with the plain hint resource id; the accessibility subscription replaces it with the
     * id from Converters.
     */
    private val _expirationDateHint =
        MutableLiveData(com.torrovik.storefront.R.string.hint_exp_date)

    init {
        subscribeToAccessibilityState()
    }

    val actions: LiveData<Action>
        get() = mAction

    /**
     * Recomputed on each read from mErrorCode. The three-left trigger gives 3, two-left gives 2,
     * one-left gives 1, and any other code gives 0.
     */
    val previousAttemptsMade: Int
        get() = previousAttemptsMade(mErrorCode)

    val localizedError: String
        get() = getLocalizedError(mErrorCode)

    val expirationDateHint: LiveData<Int>
        get() = _expirationDateHint

    fun initDialog(errorCode: String, creditCardLastFourDigits: String) {
        // Both fields must be set before the next lines run, because localizedError and
        // previousAttemptsMade read mErrorCode.
        mErrorCode = errorCode
        mCardLastFourDigits = creditCardLastFourDigits
        errorMessage.postValue(localizedError)
        cardLastFourDigits.postValue(creditCardLastFourDigits)
        analytics.onDisplayedCardExprPrompt(
            previousAttemptsMade,
            creditCardLastFourDigits
        )
    }

    fun setOrderValue(orderValue: String) {
        totalOrderValue.postValue(orderValue)
    }

    fun onClickPostOrder() {
        analytics.onSubmittedCardExprPrompt(previousAttemptsMade, mCardLastFourDigits)
        // Reads delivered values, so a date posted by onDateChanged but not yet applied is missed.
        // A missing month becomes 0.
        val exprMonth = cardExprMonth.value ?: 0
        // The widget supplies a two-digit year that is offset by BASE_YEAR, so 27 becomes 2027. A
        // missing year stays 0 rather than 2000.
        val exprYear = cardExprYear.value?.let { it + BASE_YEAR } ?: 0
        mAction.postValue(Action.SetExpiryDateForVerification(exprMonth, exprYear))
    }

    fun dismissDialog() {
        analytics.onDismissCardExprPrompt(previousAttemptsMade, mCardLastFourDigits)
        mAction.postValue(Action.DismissDialog)
    }

    fun useAnotherCard() {
        mAction.postValue(Action.UseAnotherCard)
        analytics.onClickedUseAnotherCard(mCardLastFourDigits)
    }

    override fun onDateChanged(month: Int?, year: Int?) {
        cardExprMonth.postValue(month)
        cardExprYear.postValue(year)
        // Month 5 with a null year gives false, so the button stays disabled until both parts are
        // set.
        val shouldEnablePlaceOrderButton = month != null && year != null
        enablePlaceOrderButton.postValue(shouldEnablePlaceOrderButton)
        // A partial date clears the error text; a complete date keeps the current message.
        if (!shouldEnablePlaceOrderButton) {
            errorMessage.postValue("")
        }
    }

    /**
     * Uses a synchronous set, so it must run on the main thread. A later observer then receives
     * None rather than the last action.
     */
    fun onStop() {
        mAction.value = Action.None
    }

    override fun onCleared() {
        super.onCleared()
        // Ends the accessibility subscription added through disposedBy.
        disposableContainer.clear()
    }

    /**
     * Subscribe to Accessibility state changes to update the expiration date hint.
     *
     * @see [AccessibilityStateProvider.isAccessibilityEnabled]
     */
    private fun subscribeToAccessibilityState() {
        // The provider is subscribed on the io scheduler and its results are delivered on the main
        // thread. Each emission maps to a hint id, and errors are only logged, so the hint keeps
        // its last value.
        accessibilityStateProvider.isAccessibilityEnabled
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { isAccessibilityEnabled ->
                    _expirationDateHint.postValue(
                        Converters
                            .accessibilityExpirationDateHint(isAccessibilityEnabled)
                    )
                },
                { throwable: Throwable ->
                    Logger.log {
                        level =
                            Level.ERROR
                        message = getMessageWithLogSource(throwable.message)
                        this.throwable = throwable
                    }
                }
            ).disposedBy(disposableContainer)
    }

    /**
     * The trigger strings come from CardVerificationException.TriggerType. Any code that matches
     * none of them, including an empty one, yields an empty message.
     */
    private fun getLocalizedError(errorCode: String): String {
        return when (errorCode) {
            CardVerificationException.TriggerType.CARD_VERIFICATION_EXCEPTION_THREE_LEFT.trigger -> resources.getString(
                com.torrovik.storefront.R.string.card_verification_network_response_3_attempts_remaining
            )

            CardVerificationException.TriggerType.CARD_VERIFICATION_EXCEPTION_TWO_LEFT.trigger -> resources.getString(
                com.torrovik.storefront.R.string.card_verification_network_response_2_attempts_remaining
            )

            CardVerificationException.TriggerType.CARD_VERIFICATION_EXCEPTION_ONE_LEFT.trigger -> resources.getString(
                com.torrovik.storefront.R.string.card_verification_network_response_1_attempt_remaining
            )

            else -> ""
        }
    }

    private fun previousAttemptsMade(errorCode: String): Int {
        return when (errorCode) {
            CardVerificationException.TriggerType.CARD_VERIFICATION_EXCEPTION_THREE_LEFT.trigger -> 3
            CardVerificationException.TriggerType.CARD_VERIFICATION_EXCEPTION_TWO_LEFT.trigger -> 2
            CardVerificationException.TriggerType.CARD_VERIFICATION_EXCEPTION_ONE_LEFT.trigger -> 1
            else -> 0
        }
    }

    sealed class Action {
        /**
         * exprYear holds the full year, for example 2027, and either field is 0 when that part was
         * missing.
         */
        data class SetExpiryDateForVerification(val exprMonth: Int, val exprYear: Int) :
            Action()
        data object UseAnotherCard : Action()
        data object DismissDialog :
            Action()
        data object None : Action()
    }

    companion object {
        /**
         * Added to the widget's two-digit year in onClickPostOrder.
         */
        const val BASE_YEAR: Int = 2000
    }
}
