/*
 * Drives the checkout payment step: it decides when submit is enabled and, on submit, either
 * forwards a chosen saved payment method or turns the card form into a token. A token is sent to
 * the server as a new payment method when the user is logged in or the token is not a Stripe one;
 * a guest's Stripe token is passed on as is. If the server's answer carries a next action, a 3DS
 * step runs through the card form handler and the payment is then confirmed through the
 * repository. Every success reaches the host activity through OnUserInfoPaymentSubmittedListener,
 * which onAttached requires, and every failure goes through onTokenCreatedError.
 */
package com.torrovik.storefront.viewmodels.userinfo

import android.annotation.SuppressLint
import android.text.InputType
import android.text.method.HideReturnsTransformationMethod
import android.view.View

import com.adyen.checkout.components.core.action.Action
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.analytics.core.TrackableError
import com.torrovik.core.exceptions.StorefrontException
import com.torrovik.core.utils.extensions.disposedBy
import com.torrovik.remote.models.payment.CreditPaymentMethod
import com.torrovik.remote.models.payment.PaymentMethod
import com.torrovik.repositories.payment.PaymentRepository
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.util.ObservableField
import com.torrovik.storefront.util.SpinnerInjector
import com.torrovik.storefront.util.SpinnerInjector.SpinnerType
import com.torrovik.storefront.util.accessibility.AccessibilityStateProvider
import com.torrovik.storefront.view.AddPaymentDialogFragment
import com.torrovik.storefront.view.PaymentMethodDialogFragment
import com.torrovik.storefront.view.payment.CardFormBindingComponents
import com.torrovik.storefront.view.payment.CardFormValidator
import com.torrovik.storefront.view.payment.CardToken
import com.torrovik.storefront.view.payment.PaymentState
import com.torrovik.storefront.view.userinfo.UserInfoPaymentFragment
import com.torrovik.storefront.viewmodels.util.Converters
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import com.stripe.android.core.exception.APIConnectionException
import com.uber.autodispose.AutoDispose

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.json.JSONObject

class UserInfoPaymentViewModel(
    private val binding: CardFormBindingComponents,
    restoringFromState: Boolean,
    private val location: ApplicationLocation,
    private val fragment: UserInfoPaymentFragment,
    private val accessibilityStateProvider: AccessibilityStateProvider,
    private val paymentRepository: PaymentRepository
) : UserInfoFragmentViewModel(restoringFromState), PaymentMethodDialogFragment.OnPaymentMethodSelectedListener {

    val paymentMethodText = ObservableField("")
    /**
     * True while a saved payment method is selected. updateEnabledState then turns submit on
     * without checking the card form.
     */
    val isSubmitEnabled = ObservableField(false)
    val expirationDateHint = ObservableField(R.string.hint_exp_date)
    // No card scanner is on the class path (Stripe's card scan module is not a dependency), so the
    // older form's scan button stays hidden.
    val scanCardVisibility = ObservableField(View.GONE)
    var submittedListener: OnUserInfoPaymentSubmittedListener? = null
    private var addPaymentDialogCloseListener: OnAddPaymentDialogBackListener? = null
    /**
     * Null means the user is entering a new card, so submitting creates a token instead of reusing
     * a stored method.
     */
    private var selectedPaymentMethod: PaymentMethod? = null
    /**
     * Assigned only in onAttached. validate() and the validator lambdas fail with
     * UninitializedPropertyAccessException if they run before it.
     */
    private lateinit var cardFormValidator: CardFormValidator

    private var addPaymentDialogFragment: AddPaymentDialogFragment? = null
    /**
     * Moves the spinner into the dialog's content view and keeps submit off at attach time.
     */
    var inAddCardDialog = false

    fun setAddPaymentDialogFragment(addPaymentDialogFragment: AddPaymentDialogFragment) {
        this.addPaymentDialogFragment = addPaymentDialogFragment
    }

    /**
     * The activity must implement the submit listener, or attaching throws. The back listener is
     * optional and stays null when the activity lacks it. The validator is assigned before
     * setValidators, because that method hands it to the validator lambdas.
     */
    override fun onAttached(activity: StorefrontActivity) {
        if (activity !is OnUserInfoPaymentSubmittedListener) {
            throw ClassCastException("$activity must implement OnUserInfoPaymentSubmittedListener")
        }
        this.submittedListener = activity
        if (activity is OnAddPaymentDialogBackListener) {
            this.addPaymentDialogCloseListener = activity
        }

        submitButtonText.set(context.getString(R.string.button_review_order))
        // Starts enabled only outside the add-card dialog and when the cart already holds a
        // payment method.
        isSubmitEnabled.set(!inAddCardDialog && cartManager?.cart?.paymentMethod != null)
        cardFormValidator = binding.uiHandler.onAttached(fragment)
        updatePaymentMethodText()
        setUSZipCodeInputType()

        setValidators(cardFormValidator)
    }

    fun setUSZipCodeInputType() {
        binding.zipCodeEditText.apply {
            // Numeric keyboard, with the typed digits kept visible
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            transformationMethod = HideReturnsTransformationMethod.getInstance()
            setTextAppearance(R.style.Slice_TextAppearance_InputText_InputFieldText)
        }
    }

    /**
     * The card form's answer replaces whatever submit state the base validation set.
     */
    public override fun validate() {
        super.validate()
        submitEnabled.set(cardFormValidator.validate())
    }

    /**
     * Card number, CVC and expiry checks are registered only when the validator asks for them. The
     * zip check is always registered. Each call also adds a new accessibility subscription.
     */
    fun setValidators(cardFormValidator: CardFormValidator) {
        if (cardFormValidator.shouldAddValidators()) {
            addValidator(
                binding.cardNumberEditText,
                R.string.error_card_number,
                { cardFormValidator.isCardNumberValid() }
            )
            addValidator(
                binding.cvcEditText,
                R.string.error_cvv,
                { cardFormValidator.isCvcValid() }
            )
            addValidator(
                binding.expiryDate.editText,
                R.string.error_exp_date,
                { cardFormValidator.isExpiryDateValid() }
            )
        }

        addValidator(
            binding.zipCodeEditText,
            R.string.error_zipcode,
            { cardFormValidator.isZipCodeValid() }
        )

        subscribeToAccessibilityState(accessibilityStateProvider)
    }

    /**
     * With a saved method chosen the form fields do not matter, so the base field-by-field check
     * is skipped.
     */
    override fun updateEnabledState(onPersonalInfoFocusChanged: Boolean) {
        if (isSubmitEnabled.get()) {
            submitEnabled.set(true)
        } else {
            super.updateEnabledState(onPersonalInfoFocusChanged)
        }
    }

    /**
     * Shows the selected method's toString, or the generic credit card label when nothing is
     * selected.
     */
    fun updatePaymentMethodText() {
        paymentMethodText.set(
            selectedPaymentMethod?.toString()
                ?: activity.getString(R.string.payment_method_credit_card)
        )
    }

    fun onClickChangePaymentMethod(view: View) {
        fragment.showPaymentMethodDialog(location)
    }

    /**
     * A saved method is forwarded directly, with no token or network call; otherwise the card form
     * is tokenized.
     */
    override fun onSubmitted() {
        val paymentMethod = selectedPaymentMethod
        if (paymentMethod != null) {
            submittedListener?.onPaymentInfoSubmitted(paymentMethod)
        } else {
            createToken()
        }
    }

    fun createToken() {
        activity.storefrontDelegate.hideKeyboard()

        // Inside the add-card dialog the spinner is placed over the fragment's content view,
        // otherwise over the whole activity.
        val spinner = if (inAddCardDialog) {
            SpinnerInjector(fragment, R.id.content).also {
                it.showIfNotShown(SpinnerType.DEFAULT_SPINNER_WHITE_BGR, true)
            }
        } else {
            SpinnerInjector(activity).also {
                it.showIfNotShown(SpinnerType.DEFAULT_SPINNER_WHITE_BGR, false)
            }
        }
        // Tokenizing runs on the IO scheduler and results come back on the main thread. The
        // subscription is dropped with onDestroyDisposable.
        binding.uiHandler.createToken()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { token -> onTokenCreatedSuccess(spinner, token) },
                { throwable -> onTokenCreatedError(spinner, throwable) }
            )
            .disposedBy(onDestroyDisposable)
    }

    /**
     * Also handles failures from payment method creation, 3DS and confirmation. If the activity is
     * going away it returns before hiding the spinner.
     */
    fun onTokenCreatedError(spinner: SpinnerInjector, error: Throwable) {
        if (activity.isDestroyed || activity.isFinishing) {
            return
        }

        spinner.hide(SpinnerType.DEFAULT_SPINNER_WHITE_BGR)

        // A StorefrontException that already carries a message gets no error display here. Any
        // other error is shown with a connection message for APIConnectionException and a
        // card-creation message otherwise.
        if (error !is StorefrontException || error.errorMessage == null) {
            val isConnectionError = (error is APIConnectionException)
            val errorMessageId = if (isConnectionError) {
                R.string.stripe_connection_failed
            } else {
                R.string.stripe_card_creation_failed
            }
            val triggerType = if (isConnectionError) {
                TrackableError.TriggerType.NETWORK_ERROR
            } else {
                TrackableError.TriggerType.CART_VALIDATION_ERROR
            }
            activity.storefrontDelegate.displayError(
                errorMessageId,
                error,
                location,
                triggerType
            )
        }
    }

    @SuppressLint("CheckResult")
    fun onTokenCreatedSuccess(spinner: SpinnerInjector, token: CardToken) {
        if (activity.isDestroyed || activity.isFinishing) {
            return
        }
        // Two cases go to the server: a logged-in user, and any non-Stripe token. For a guest with
        // a Stripe token, its credit payment method is submitted locally and the dialog closes.
        if (userManager?.isLoggedIn() == true || token !is CardToken.Stripe) {
            paymentRepository.createPaymentMethod(token.createRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(
                    AutoDispose.autoDisposable(
                        activity.storefrontDelegate.lifecycleScopeProvider
                    )
                )
                .subscribe(
                    { paymentMethod -> onSuccessCreatePaymentMethod(paymentMethod, spinner) },
                    { throwable -> onTokenCreatedError(spinner, throwable) }
                )
        } else {
            submittedListener?.onPaymentInfoSubmitted(token.creditPaymentMethod)
            addPaymentDialogFragment?.dismiss()
        }
    }

    fun onSuccessCreatePaymentMethod(
        paymentMethod: CreditPaymentMethod,
        spinner: SpinnerInjector
    ) {
        // A non-null nextAction means the card needs a 3DS challenge before it can be used.
        if (paymentMethod.nextAction != null) {
            start3DSVerification(paymentMethod, spinner)
        } else {
            onSuccessPaymentInfoSubmitted(paymentMethod)
        }
    }

    fun onSuccessPaymentInfoSubmitted(paymentMethod: PaymentMethod) {
        submittedListener?.onPaymentInfoSubmitted(paymentMethod)
        // The analytics event is logged only on this success path, not for a guest's token
        // submitted without a server call.
        activity.storefrontAnalytics.addedSavedPaymentMethod("checkout_payment_info")
        addPaymentDialogFragment?.dismiss()
    }

    @SuppressLint("CheckResult")
    fun start3DSVerification(paymentMethod: CreditPaymentMethod, spinner: SpinnerInjector) {
        // Nothing happens when the payment method has no id.
        paymentMethod.paymentMethodId?.let { id ->
            val action = convertPaymentMethodFromGsonToJson(paymentMethod)
            spinner.showIfNotShown(SpinnerType.DEFAULT_SPINNER_WHITE_BGR)
            binding.uiHandler.proceedWith3DSAction(
                activity,
                id,
                action
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { paymentState ->
                        when (paymentState) {
                            is PaymentState.ThreeDSPaymentConfirmation -> {
                                confirmAdyen3DSPayment(
                                    paymentState.paymentId,
                                    paymentState.paymentData,
                                    spinner
                                )
                            }
                        }
                    },
                    { throwable ->
                        onTokenCreatedError(spinner, throwable)
                    }
                )
                .disposedBy(onDestroyDisposable)
        }
    }

    /**
     * Gson writes nextAction to a JSON string, org.json parses it, and Adyen's Action serializer
     * builds the action. Parsing throws if nextAction does not serialize to a JSON object.
     */
    fun convertPaymentMethodFromGsonToJson(paymentMethod: CreditPaymentMethod): Action {
        return Gson().toJson(paymentMethod.nextAction).let {
            JSONObject(it)
        }.let {
            Action.SERIALIZER.deserialize(it)
        }
    }

    /**
     * Confirms the 3DS result with the server using the payment id and payment data from the
     * challenge. A confirmed method goes through the same success path as one that needed no
     * challenge.
     */
    @SuppressLint("CheckResult")
    fun confirmAdyen3DSPayment(
        paymentId: String,
        paymentData: JsonElement,
        spinner: SpinnerInjector
    ) {
        if (activity.isDestroyed || activity.isFinishing) {
            return
        }
        spinner.showIfNotShown(SpinnerType.DEFAULT_SPINNER_WHITE_BGR)
        paymentRepository.confirmPaymentMethod(paymentId, paymentData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                // Runs after both success and error, so the spinner is hidden even though the
                // error path hides it again.
                spinner.hide(SpinnerType.DEFAULT_SPINNER_WHITE_BGR)
            }
            .`as`(
                AutoDispose.autoDisposable(
                    activity.storefrontDelegate.lifecycleScopeProvider
                )
            )
            .subscribe(
                { paymentMethod -> onSuccessPaymentInfoSubmitted(paymentMethod) },
                { throwable -> onTokenCreatedError(spinner, throwable) }
            )
    }

    /**
     * Tells the host activity before dismissing, so the activity gets the back event whether or
     * not a dialog is set.
     */
    @Suppress("UNUSED_PARAMETER")
    fun onClickBack(view: View) {
        onAddPaymentDialogCancelled()
        addPaymentDialogFragment?.dismiss()
    }

    @Suppress("UNUSED_PARAMETER")
    fun onClickScanCard(view: View) {
        // Nothing to open: the button stays hidden while no card scanner is available.
    }

    fun onAddPaymentDialogCancelled() {
        addPaymentDialogCloseListener?.onAddPaymentClickBack()
    }

    override fun getSelectedPaymentMethod(): PaymentMethod? = selectedPaymentMethod

    /**
     * Selecting a saved method marks submit as allowed before the enabled state is recomputed, so
     * updateEnabledState takes the shortcut branch.
     */
    override fun onPaymentMethodSelected(paymentMethod: PaymentMethod) {
        isSubmitEnabled.set(true)
        selectedPaymentMethod = paymentMethod
        updatePaymentMethodText()
        updateEnabledState()
    }

    /**
     * Choosing to add a new card clears the selection, so enabling falls back to the base class
     * checks and submitting creates a token.
     */
    override fun onAddPaymentMethodSelected() {
        isSubmitEnabled.set(false)
        selectedPaymentMethod = null
        updatePaymentMethodText()
        updateEnabledState()
    }

    @SuppressLint("CheckResult")
    fun subscribeToAccessibilityState(
        accessibilityStateProvider: AccessibilityStateProvider
    ) {
        // The expiration date hint switches between its two forms as accessibility turns on or
        // off. Errors are only logged, and the hint keeps its last value.
        accessibilityStateProvider.isAccessibilityEnabled
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { isEnabled: Boolean ->
                    expirationDateHint.setAndNotify(
                        Converters.accessibilityExpirationDateHint(isEnabled)
                    )
                },
                { error: Throwable ->
                    Logger.log {
                        level = Level.ERROR
                        message = getMessageWithLogSource(error.message)
                        throwable = error
                    }
                }
            )
            .disposedBy(onDestroyDisposable)
    }

    /**
     * Implemented by the host activity. onAttached throws ClassCastException without it.
     */
    interface OnUserInfoPaymentSubmittedListener {
        fun onPaymentInfoSubmitted(paymentMethod: PaymentMethod)
    }

    /**
     * Optional for the host activity. It is notified when the add-card dialog is backed out of.
     */
    interface OnAddPaymentDialogBackListener {
        fun onAddPaymentClickBack()
    }
}
