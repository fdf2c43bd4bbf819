/*
 * Shows the user's payment methods as radio rows inside the given LinearLayout, tracks which one
 * is selected, and opens a card-entry dialog when an "enter card" or "add other card" row is
 * picked. onAttach must run first: it stores the context, the selection and the flags, then asks
 * GooglePayManager whether Google Pay is usable. Either answer triggers refreshPaymentMethods,
 * which loads the saved credit methods, rebuilds paymentMethods in a fixed order, picks a valid
 * selection and re-inflates every row through notifyPaymentMethodsChanged. Row bindings are kept
 * by method id so that every selection change can ask each row's view model to redraw.
 * previousSelectedPaymentMethod holds the choice made before the card dialog opened, so dismissing
 * the dialog can restore it.
 */
package com.torrovik.storefront.viewmodels

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.managers.googlepay.GooglePayManager
import com.torrovik.core.utils.mappers.PaymentMappers
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlag
import com.torrovik.remote.models.payment.CashPaymentMethod
import com.torrovik.remote.models.payment.CreditPaymentMethod
import com.torrovik.remote.models.payment.GooglePayPaymentMethod
import com.torrovik.remote.models.payment.PaymentMethod
import com.torrovik.remote.models.payment.paypal.PayPalPaymentMethod
import com.torrovik.remote.models.shop.payment.ShopPaymentGateway
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.databinding.ListitemPaymentMethodRadioBinding
import com.torrovik.storefront.managers.UserManager
import com.torrovik.storefront.payment.AddOtherCardPaymentMethod
import com.torrovik.storefront.payment.EnterCardPaymentMethod
import com.torrovik.storefront.util.DataBindingLayoutInflater
import com.torrovik.storefront.util.extension.childrenSequence
import com.torrovik.storefront.view.AddPaymentDialogFragment
import com.torrovik.storefront.view.payment.CardForm
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.lifecycle.LifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Rows are inflated into paymentMethodsLinearLayout, and location goes both to the base class and
 * into the card dialog's arguments.
 */
class SelectablePaymentMethodsViewModel(
    private val location: ApplicationLocation,
    private val layoutInflater: DataBindingLayoutInflater,
    private val paymentMethodsLinearLayout: LinearLayout,
    private val application: StorefrontApplication
) : PaymentMethodsViewModel(location) {

    /**
     * Only selectPaymentMethod calls this, and only for choices that are not card-entry rows. It
     * defaults to a no-op so that selection works before a callback is set.
     */
    private var onPaymentMethodSelectedCallback: (PaymentMethod) -> Unit = { }
    /**
     * Runs at the end of every notifyPaymentMethodsChanged, after the rows have been rebuilt.
     */
    var onLayoutChangedCallback: () -> Unit = { }
    /**
     * Starts as true, and onAttach overwrites it only when the cart has a shop, so without a shop
     * cash stays offered.
     */
    var acceptsCash = true

    private var selectedPaymentMethod: PaymentMethod? = null
    /**
     * Set only when a card-entry row is chosen. onCardDialogDismissed falls back to it, and both
     * that method and onCreditPaymentMethodAdded clear it.
     */
    private var previousSelectedPaymentMethod: PaymentMethod? = null
    /**
     * Keyed by PaymentMethod.id, so methods that share an id share one entry, and the last row
     * inflated wins.
     */
    private val paymentMethodViewBindings = mutableMapOf<String, PaymentMethodItemGeneralBindingComponents>()
    /**
     * Null until onAttach runs. While it is null, applyDesiredVisibility clears every row
     * background instead of drawing dividers.
     */
    private var context: Context? = null
    /**
     * When true, each successful refresh appends exactly one card-entry row.
     */
    private var showEnterCardOptions = false

    fun onAttach(
        storefrontDelegate: StorefrontActivity.StorefrontDelegate,
        listener: PaymentMethodsViewModel.PaymentMethodEventListener?,
        fragmentManager: FragmentManager,
        context: Context,
        userManager: UserManager,
        selectedPaymentMethod: PaymentMethod?,
        googlePayManager: GooglePayManager,
        showEnterCardOptions: Boolean = false
    ) {
        // The base attach runs first so that userManager and storefrontDelegate are set before the
        // refresh below reads them.
        super.onAttach(storefrontDelegate, listener, fragmentManager, userManager)

        this.context = context
        this.selectedPaymentMethod = selectedPaymentMethod

        this.showEnterCardOptions = showEnterCardOptions

        storefrontDelegate.cartManager.shop?.let {
            acceptsCash = it.isAcceptsCash
        }
        // This provisional list is discarded, because refreshPaymentMethods clears and rebuilds
        // paymentMethods.
        if (acceptsCash) {
            paymentMethods.add(CashPaymentMethod())
        }

        // Read again on every refresh, so the flag is sampled once per attach.
        canUsePayPal = application.featureFlagManager.isFeatureFlagEnabled(FeatureFlag.PaypalPayments)
        if (canUsePayPal) {
            paymentMethods.add(PayPalPaymentMethod())
        }

        // Both branches refresh. On error canUseGooglePay keeps whatever value it had, and the
        // subscription is disposed with the delegate's lifecycle scope.
        googlePayManager.canUseGooglePay()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(storefrontDelegate.lifecycleScopeProvider))
            .subscribe(
                {
                    canUseGooglePay = it
                    // Passes the selection given to onAttach, not the current field, so any
                    // selection made in the meantime is not used here.
                    refreshPaymentMethods(storefrontDelegate.lifecycleScopeProvider, selectedPaymentMethod)
                },
                {
                    refreshPaymentMethods(storefrontDelegate.lifecycleScopeProvider, selectedPaymentMethod)
                    Logger.log {
                        setThrowable(it)
                    }
                }
            )
    }

    /**
     * Does nothing when userManager is null. forceSelection is passed to the user manager as
     * forceSelectCurrentMethod and also to selectAValidPaymentMethodIfApplicable.
     */
    fun refreshPaymentMethods(lifecycleScopeProvider: LifecycleScopeProvider<*>, selectedPaymentMethod: PaymentMethod?, forceSelection: Boolean = false) {
        userManager?.let { userManager ->
            userManager.getCreditPaymentMethods(
                currentPaymentMethod = if (selectedPaymentMethod is CreditPaymentMethod) selectedPaymentMethod else null,
                cachedOnly = false,
                forceSelectCurrentMethod = forceSelection
            )
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(lifecycleScopeProvider))
                .subscribe(
                    {
                        val creditCards = it

                        // Each refresh rebuilds the list in this order: cash, Google Pay, the
                        // PayPal placeholder, the saved methods of the shop's gateway or PayPal,
                        // then at most one card-entry row.
                        paymentMethods.clear()

                        if (acceptsCash) {
                            paymentMethods.add(CashPaymentMethod())
                        }

                        if (canUseGooglePay) {
                            paymentMethods.add(GooglePayPaymentMethod())
                        }

                        // PayPal is only added here when the user has no saved PayPal payment method
                        if (canUsePayPal && creditCards.none { it is PayPalPaymentMethod }) {
                            paymentMethods.add(PayPalPaymentMethod())
                        }

                        // Falls back to DEFAULT when there is no delegate, cart manager or shop.
                        val paymentGateway = storefrontDelegate?.cartManager?.shop?.paymentGateway
                            ?: ShopPaymentGateway.DEFAULT

                        val filteredCreditCards = filterPaymentMethods(creditCards, paymentGateway)

                        paymentMethods.addAll(filteredCreditCards)

                        if (showEnterCardOptions) {

                            // Example: if the filtered list holds only a saved PayPal method,
                            // nothing matches and "Enter card" is added; one saved card on the
                            // shop's gateway makes it "Add other card".
                            if (filteredCreditCards.any { it !is PayPalPaymentMethod && it.gateway != CreditPaymentMethod.PaymentGateway.PAYPAL }) {
                                paymentMethods.add(AddOtherCardPaymentMethod)
                            } else {
                                paymentMethods.add(EnterCardPaymentMethod)
                            }
                        }

                        // Receives the unfiltered creditCards, so a selected saved method from
                        // another gateway still counts as one of the user's methods.
                        selectAValidPaymentMethodIfApplicable(selectedPaymentMethod, paymentMethods, creditCards, forceSelection)
                        notifyPaymentMethodsChanged()
                    },
                    {
                        // keep the selected payment method listed even when loading the payment methods fails
                        if (selectedPaymentMethod != null && selectedPaymentMethod !in paymentMethods) {
                            paymentMethods.add(selectedPaymentMethod)
                        }
                        notifyPaymentMethodsChanged()
                    }
                )
        }
    }

    /**
     * Rebuilds every row from scratch, then drops the bindings whose ids are no longer displayed,
     * so later notifyChange loops never touch them.
     */
    override fun notifyPaymentMethodsChanged() {
        super.notifyPaymentMethodsChanged()

        val availablePaymentMethodIds = mutableListOf<String>()
        // The row order is the order returned by sortPaymentMethods, not the order of
        // paymentMethods.
        val trimmedPaymentMethods = sortPaymentMethods(paymentMethods)
        paymentMethodsLinearLayout.removeAllViews()

        trimmedPaymentMethods.forEach { paymentMethod ->
            displayPaymentMethod(paymentMethod)
            availablePaymentMethodIds.add(paymentMethod.id)
        }

        val staleePaymentMethodIds = paymentMethodViewBindings.keys.toList().filter { it !in availablePaymentMethodIds }

        staleePaymentMethodIds.forEach {
            val binding = paymentMethodViewBindings[it]
            binding?.parent?.root?.let {
                paymentMethodsLinearLayout.removeView(it)
            }
            paymentMethodViewBindings.remove(it)
        }

        // Must run after every row has been added, because the divider depends on each child's
        // final index.
        applyDesiredVisibility()

        onLayoutChangedCallback()
        // Notifies data-binding observers of this view model itself, separately from the per-row
        // view models.
        notifyChange()
    }

    /**
     * Inflating with attachToRoot set to true appends the row to the layout, so rows appear in
     * call order.
     */
    private fun displayPaymentMethod(paymentMethod: PaymentMethod) {
        if (paymentMethodViewBindings[paymentMethod.id] != null) {
            paymentMethodViewBindings.remove(paymentMethod.id)
        }

        // The with block brings the companion's toSharedBindingComponents extension into scope.
        val binding = with(PaymentMethodItemGeneralBindingComponents) {
            (layoutInflater.inflate(R.layout.listitem_payment_method_radio, paymentMethodsLinearLayout, true) as ListitemPaymentMethodRadioBinding)
                .toSharedBindingComponents()
        }

        // Each row view model gets its method and this view model.
        binding.setViewModel(ItemPaymentMethodRadioViewModel(paymentMethod, this))
        paymentMethodViewBindings[paymentMethod.id] = binding
    }

    /**
     * The first child gets no background and every later child gets the top divider; for three
     * rows, row 0 is plain and rows 1 and 2 are divided.
     */
    private fun applyDesiredVisibility() {
        paymentMethodsLinearLayout.childrenSequence().forEachIndexed { i, childView ->
            childView.background = if (i == 0) null else context?.getDrawable(R.drawable.divider_line_top)
        }
    }

    /**
     * Forwards the current selection, which may be null.
     */
    fun onClickConfirm(view: View) {
        listener?.onClickConfirm(selectedPaymentMethod)
    }

    fun onClickAddPaymentRadio(view: View) {
        listener?.onClickAddPayment()
    }

    fun onClickClose(view: View) {
        listener?.onClickClose()
    }

    /**
     * Clears the prior selection and selects the new card at once, so a later dialog dismissal has
     * no card-entry selection to roll back. The refresh is asynchronous and finishes after
     * selectPaymentMethod has run.
     */
    override fun onCreditPaymentMethodAdded(paymentMethod: CreditPaymentMethod) {
        previousSelectedPaymentMethod = null
        super.onCreditPaymentMethodAdded(paymentMethod)
        storefrontDelegate?.lifecycleScopeProvider?.let {
            refreshPaymentMethods(it, paymentMethod, false)
        }
        selectPaymentMethod(paymentMethod)
    }

    override fun onCreditPaymentMethodDeleted(index: Int) {
        // Always throws, so deletions must not be routed to this view model.
        throw NotImplementedError("Payment methods cannot currently be deleted from the selectable payment methods list")
    }

    fun getPaymentMethodPosition(paymentMethod: PaymentMethod): Int {
        // Uses equals on paymentMethods in list order, not the sorted row order, and returns -1
        // when the method is absent.
        return paymentMethods.indexOf(paymentMethod)
    }

    /**
     * A card-entry choice remembers the prior selection and opens the dialog instead of firing the
     * callback; any other choice fires the callback. Both paths ask every row view model to redraw
     * first.
     */
    fun selectPaymentMethod(paymentMethod: PaymentMethod) {
        if (paymentMethod is EnterCardPaymentMethod || paymentMethod is AddOtherCardPaymentMethod) {
            previousSelectedPaymentMethod = selectedPaymentMethod
            selectedPaymentMethod = paymentMethod
            paymentMethodViewBindings.values.forEach {
                it.getViewModel()?.notifyChange()
            }
            openCardDialog()
        } else {
            selectedPaymentMethod = paymentMethod
            paymentMethodViewBindings.values.forEach {
                it.getViewModel()?.notifyChange()
            }
            onPaymentMethodSelectedCallback.invoke(paymentMethod)
        }
    }

    /**
     * The card form follows the shop's gateway, or DEFAULT when there is no shop. The listener
     * receives the dialog before it is shown under the tag "AddCard".
     */
    fun openCardDialog() {
        val cardForm = CardForm.fromGateway(storefrontDelegate?.cartManager?.shop?.paymentGateway ?: ShopPaymentGateway.DEFAULT)
        val dialog = AddPaymentDialogFragment.newInstance(AddPaymentDialogFragment.Args(location, cardForm))
        dialog.onDismissListener = {
            onCardDialogDismissed()
        }
        listener?.onAddPaymentMethodDialogShown(dialog)
        dialog.show(fragmentManager, "AddCard")
    }

    fun selectAValidPaymentMethodIfApplicable(
        selectedPaymentMethod: PaymentMethod?,
        selectablePaymentMethods: List<PaymentMethod>,
        allCreditPaymentMethods: List<CreditPaymentMethod>,
        forceSelection: Boolean = false
    ) {
        // Card-entry rows are never picked automatically.
        val filteredSelectablePaymentMethods = selectablePaymentMethods.filter { it !is EnterCardPaymentMethod && it !is AddOtherCardPaymentMethod }

        // leave the current selection alone unless selection is forced or a new selection is needed
        if (filteredSelectablePaymentMethods.isNotEmpty() && ((selectedPaymentMethod != null && !forceSelection && selectablePaymentMethods.contains(selectedPaymentMethod)) || (selectedPaymentMethod != null && !forceSelection && !allCreditPaymentMethods.contains(selectedPaymentMethod)))) {
            // Keeps the selection when something is selectable, the selection is non-null and not
            // forced, and it is either listed or not one of the user's saved credit methods.
            return
        }

        // The fallback chain tries the entry with the same comparableIdForDuplicates, then the
        // first non-PayPal credit method, then the entry whose id is "-1", then the first entry.
        // On an empty list it returns without selecting anything.
        val selected = (if (selectedPaymentMethod != null) {
            filteredSelectablePaymentMethods.firstOrNull { it.comparableIdForDuplicates() == selectedPaymentMethod.comparableIdForDuplicates() }
        } else {
            null
        }) ?: filteredSelectablePaymentMethods
            .filterIsInstance<CreditPaymentMethod>()
            .filter { it !is PayPalPaymentMethod }
            .firstOrNull() ?: filteredSelectablePaymentMethods
            .firstOrNull { it.id == "-1" }
            ?: filteredSelectablePaymentMethods
                .firstOrNull() ?: return

        // Selecting through selectPaymentMethod makes the selected callback fire for an automatic
        // choice as well.
        selectPaymentMethod(selected)
    }

    fun onCardDialogDismissed() {

        // Restores only when the dialog was opened from a card-entry row that is still selected.
        // If a card was added meanwhile, the selection is left alone.
        if (selectedPaymentMethod is EnterCardPaymentMethod || selectedPaymentMethod is AddOtherCardPaymentMethod) {

            val prevSelected = previousSelectedPaymentMethod
            if (prevSelected != null) {
                // if there was a prev selected payment method, select it
                paymentMethodViewBindings.values.forEach {
                    it.getViewModel()?.notifyChange()
                }
                paymentMethodViewBindings.get(prevSelected.id)?.getViewModel()?.notifyChange()
            } else {
                // if there wasn't a prev selected payment method notify change to remove prev selected inner state
                paymentMethodViewBindings.values.forEach {
                    it.getViewModel()?.notifyChange()
                }
            }
            // May set the selection to null when nothing was selected before the dialog opened.
            selectedPaymentMethod = prevSelected
        }
        previousSelectedPaymentMethod = null
    }

    fun isPaymentMethodSelected(paymentMethod: PaymentMethod): Boolean {
        // Compares with ==, so the method's equals decides which row counts as selected.
        return selectedPaymentMethod == paymentMethod
    }

    fun setOnPaymentMethodSelectedCallback(onPaymentMethodSelectedCallback: (PaymentMethod) -> Unit) {
        this.onPaymentMethodSelectedCallback = onPaymentMethodSelectedCallback
    }

    // keeps the methods of the shop's gateway and PayPal methods
    fun filterPaymentMethods(paymentMethodList: List<CreditPaymentMethod>, shopPaymentGateway: ShopPaymentGateway): List<CreditPaymentMethod> {
        // Saved methods whose gateway is PAYPAL are kept whatever the shop's gateway is.
        val paymentGateway = PaymentMappers.toCreditPaymentGateway(shopPaymentGateway)

        return paymentMethodList.filter {
            it.gateway == paymentGateway || it.gateway == CreditPaymentMethod.PaymentGateway.PAYPAL
        }
    }

    /**
     * Wraps a generic binding. When the binding is not a payment-method radio binding, the
     * accessors log an error instead of throwing, and getViewModel then returns null.
     */
    data class PaymentMethodItemGeneralBindingComponents(val parent: ViewDataBinding) {

        fun setViewModel(viewModel: ItemPaymentMethodRadioViewModel) {
            if (parent is ListitemPaymentMethodRadioBinding) {
                parent.viewModel = viewModel
            } else {
                Logger.log {
                    level = Level.ERROR
                    message = getMessageWithLogSource("Wrong binding $parent")
                }
            }
        }

        fun getViewModel(): ItemPaymentMethodRadioViewModel? {
            return if (parent is ListitemPaymentMethodRadioBinding) {
                parent.viewModel
            } else {
                Logger.log {
                    level = Level.ERROR
                    message = getMessageWithLogSource("Wrong binding $parent")
                }
                null
            }
        }

        companion object {
            /**
             * Declared inside the companion, so callers must bring it into scope, as
             * displayPaymentMethod does with with.
             */
            fun ListitemPaymentMethodRadioBinding.toSharedBindingComponents(): PaymentMethodItemGeneralBindingComponents {
                return PaymentMethodItemGeneralBindingComponents(this)
            }
        }
    }
}
