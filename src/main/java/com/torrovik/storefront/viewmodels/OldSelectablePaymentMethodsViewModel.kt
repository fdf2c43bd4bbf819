/*
 * Shows the shop's payment methods as a list of radio rows inside a LinearLayout and tracks which
 * one is selected. onAttach records the context and initial selection, adds cash and PayPal when
 * allowed, and checks Google Pay availability. When that check finishes, refreshPaymentMethods
 * loads the saved credit methods and rebuilds the inherited paymentMethods list.
 * notifyPaymentMethodsChanged then draws one row per sorted method, drops bindings for methods
 * that are gone, and adds dividers. The selection lives in selectedPaymentMethod, and each row
 * binding is kept in a map keyed by method id so rows can be refreshed when the selection changes.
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
import com.torrovik.storefront.databinding.ListitemPaymentMethodRadioOldBinding
import com.torrovik.storefront.managers.UserManager
import com.torrovik.storefront.util.DataBindingLayoutInflater
import com.torrovik.storefront.util.extension.childrenSequence
import com.torrovik.storefront.viewmodels.OldSelectablePaymentMethodsViewModel.PaymentMethodItemGeneralBindingComponents.Companion.toSharedBindingComponents
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.lifecycle.LifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers

class OldSelectablePaymentMethodsViewModel(
    location: ApplicationLocation,
    private val layoutInflater: DataBindingLayoutInflater,
    private val paymentMethodsLinearLayout: LinearLayout,
    private val application: StorefrontApplication,
) : OldPaymentMethodsViewModel(location) {
    /**
     * Set in onAttach. While it is null, applyDesiredVisibility gives every row a null background,
     * so no dividers are drawn.
     */
    private var context: Context? = null
    /**
     * Read by onClickConfirm and compared with == in isPaymentMethodSelected. It can still be null
     * at confirm time.
     */
    private var selectedPaymentMethod: PaymentMethod? = null
    /**
     * Maps a payment method id to its inflated row binding. If two methods share an id, the later
     * row's binding replaces the earlier one.
     */
    private val paymentMethodViewBindings =
        mutableMapOf<String, PaymentMethodItemGeneralBindingComponents>()

    /**
     * Runs at the end of every selectPaymentMethod call. The default does nothing.
     */
    private var onPaymentMethodSelectedCallback: (PaymentMethod) -> Unit = {}
    /**
     * Runs once per rebuild, after rows and dividers are in place.
     */
    var onLayoutChangedCallback: () -> Unit = {}

    /**
     * Starts as true and is overwritten only when the cart has a shop.
     */
    var acceptsCash = true

    fun onAttach(
        storefrontDelegate: StorefrontActivity.StorefrontDelegate,
        listener: PaymentMethodEventListener?,
        fragmentManager: FragmentManager,
        context: Context,
        userManager: UserManager,
        selectedPaymentMethod: PaymentMethod?,
        googlePayManager: GooglePayManager,
    ) {
        // Shared setup runs in the base class first. The code below then reads and writes
        // inherited state such as paymentMethods and canUsePayPal.
        super.onAttach(
            storefrontDelegate,
            listener,
            fragmentManager,
            userManager,
        )
        this.context = context
        this.selectedPaymentMethod = selectedPaymentMethod

        val shop = storefrontDelegate.cartManager.shop
        shop?.let {
            acceptsCash = shop.isAcceptsCash
        }

        if (acceptsCash) {
            // These entries are only provisional. A successful refresh clears the list and adds
            // them again. A failed refresh keeps them.
            paymentMethods += CashPaymentMethod()
        }

        // Kept so that refreshPaymentMethods can decide again whether to add the generic PayPal
        // entry.
        canUsePayPal = application.featureFlagManager.isFeatureFlagEnabled(FeatureFlag.PaypalPayments)
        if (canUsePayPal) {
            paymentMethods += PayPalPaymentMethod()
        }

        // Google Pay availability arrives asynchronously on the main thread and is disposed with
        // the delegate's lifecycle. The success and error paths both refresh, so the list is built
        // even if the check fails. On failure, canUseGooglePay keeps its previous value.
        googlePayManager
            .canUseGooglePay()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(
                AutoDispose.autoDisposable(
                    storefrontDelegate.lifecycleScopeProvider,
                ),
            )
            .subscribe(
                { canUse ->
                    canUseGooglePay = canUse
                    // Passes the selection given to onAttach, not any selection made since.
                    refreshPaymentMethods(storefrontDelegate.lifecycleScopeProvider, selectedPaymentMethod)
                },
                { throwable ->
                    refreshPaymentMethods(storefrontDelegate.lifecycleScopeProvider, selectedPaymentMethod)
                    Logger.log { setThrowable(throwable) }
                },
            )
    }

    /**
     * Rebuilds paymentMethods in the order cash, Google Pay, generic PayPal, then gateway-filtered
     * credit methods. That order matters because the final fallback in
     * selectAValidPaymentMethodIfApplicable takes the first entry. If userManager is null, the
     * call chain stops and nothing is redrawn.
     */
    fun refreshPaymentMethods(
        lifecycleScopeProvider: LifecycleScopeProvider<*>,
        selectedPaymentMethod: PaymentMethod?,
    ) {
        userManager
            ?.getCreditPaymentMethods(
                selectedPaymentMethod as? CreditPaymentMethod,
                cachedOnly = false,
            )
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.`as`(AutoDispose.autoDisposable(lifecycleScopeProvider))
            ?.subscribe(
                { creditPaymentMethodList ->
                    paymentMethods.clear()

                    // The list was cleared just above, so repeated refreshes do not stack
                    // duplicate entries.
                    if (acceptsCash) {
                        paymentMethods += CashPaymentMethod()
                    }

                    if (canUseGooglePay) {
                        paymentMethods += GooglePayPaymentMethod()
                    }

                    // A saved PayPal account in the credit list takes the place of the generic
                    // PayPal entry, so PayPal is not shown twice.
                    if (canUsePayPal &&
                        creditPaymentMethodList.none { it is PayPalPaymentMethod }
                    ) {
                        paymentMethods += PayPalPaymentMethod()
                    }

                    // Falls back to ShopPaymentGateway.DEFAULT when there is no delegate, cart
                    // manager or shop.
                    val paymentGateway = storefrontDelegate?.cartManager?.shop?.paymentGateway
                        ?: ShopPaymentGateway.DEFAULT
                    paymentMethods += filterPaymentMethods(creditPaymentMethodList, paymentGateway)

                    // Uses the selection passed in, not the field. After a credit method is added,
                    // this is the new method.
                    selectAValidPaymentMethodIfApplicable(
                        selectedPaymentMethod,
                        paymentMethods,
                        creditPaymentMethodList,
                    )

                    notifyPaymentMethodsChanged()
                },
                { error ->
                    if (selectedPaymentMethod != null &&
                        !paymentMethods.contains(selectedPaymentMethod)
                    ) {
                        paymentMethods.add(selectedPaymentMethod)
                    }
                    notifyPaymentMethodsChanged()
                },
            )
    }

    /**
     * Puts a top divider on every row except the first. For example, with three rows, row 0 gets
     * no background and rows 1 and 2 each get the divider.
     */
    private fun applyDesiredVisibility() {
        paymentMethodsLinearLayout.childrenSequence().forEachIndexed { index, child ->
            if (index == 0) {
                child.background = null
            } else {
                // divider line above every item except the first
                child.background = context?.getDrawable(R.drawable.divider_line_top)
            }
        }
    }

    /**
     * Clears the layout and inflates a fresh row for each method in sorted order. Dividers can
     * only be applied after all rows exist, and then the layout callback and the data-binding
     * notification follow.
     */
    override fun notifyPaymentMethodsChanged() {
        super.notifyPaymentMethodsChanged()

        val displayedPaymentMethodIds = mutableListOf<String>()

        val sortedPaymentMethods = sortPaymentMethods(paymentMethods)

        paymentMethodsLinearLayout.removeAllViews()

        for (paymentMethod in sortedPaymentMethods) {
            displayPaymentMethod(paymentMethod)
            // Records each drawn id so the next step can tell which map entries are stale.
            displayedPaymentMethodIds += paymentMethod.id
        }

        // Removes bindings, and their views if still attached, for ids that were not drawn this
        // time, such as a credit method that is no longer returned.
        paymentMethodViewBindings.keys.filter {
            !displayedPaymentMethodIds.contains(it)
        }.forEach {
            paymentMethodViewBindings[it]?.parent?.root?.let { view ->
                paymentMethodsLinearLayout.removeView(view)
            }
            paymentMethodViewBindings -= it
        }

        applyDesiredVisibility()
        onLayoutChangedCallback()
        notifyChange()
    }

    /**
     * Inflating with attachToRoot set to true appends the row to the layout with the
     * LinearLayout's LayoutParams. The row's view model is given this class so it can reach the
     * shared selection.
     */
    private fun displayPaymentMethod(paymentMethod: PaymentMethod) {
        // drop any existing binding for this payment method id
        if (paymentMethodViewBindings[paymentMethod.id] != null) {
            paymentMethodViewBindings -= paymentMethod.id
        }

        (
            // attached to the parent linear layout, so correct LayoutParams is assigned
            layoutInflater.inflate(
                R.layout.listitem_payment_method_radio_old,
                paymentMethodsLinearLayout,
                true,
            ) as ListitemPaymentMethodRadioOldBinding
            ).toSharedBindingComponents()
            .also { binding ->
                binding.setViewModel(OldItemPaymentMethodRadioViewModel(paymentMethod, this))
                paymentMethodViewBindings += paymentMethod.id to binding
            }
    }

    /**
     * Selects the new method right away. The asynchronous refresh finishes later and checks again
     * that the selection is one of the rebuilt methods. With no lifecycle provider, only the
     * selection happens.
     */
    override fun onCreditPaymentMethodAdded(paymentMethod: CreditPaymentMethod) {
        super.onCreditPaymentMethodAdded(paymentMethod)
        storefrontDelegate?.lifecycleScopeProvider?.let {
            refreshPaymentMethods(
                lifecycleScopeProvider = it,
                selectedPaymentMethod = paymentMethod,
            )
        }
        selectPaymentMethod(paymentMethod)
    }

    fun onClickConfirm(@Suppress("UNUSED_PARAMETER") view: View) {
        listener?.onClickConfirm(selectedPaymentMethod)
    }

    fun onClickAddPaymentRadio(@Suppress("UNUSED_PARAMETER") view: View) {
        listener?.onClickAddPayment()
    }

    fun onClickClose(@Suppress("UNUSED_PARAMETER") view: View) {
        listener?.onClickClose()
    }

    /**
     * Any call to this method throws. Removing entries is not supported in this list.
     */
    override fun onCreditPaymentMethodDeleted(index: Int) {
        throw NotImplementedError(
            "Payment methods cannot currently be " +
                "deleted from the selectable payment methods list",
        )
    }

    /**
     * Notifies every row's view model so the previously selected row can redraw unchecked. Then
     * the selection callback runs.
     */
    fun selectPaymentMethod(paymentMethod: PaymentMethod) {
        selectedPaymentMethod = paymentMethod
        for ((_, parent) in paymentMethodViewBindings) {
            parent.getViewModel()?.notifyChange()
        }
        paymentMethodViewBindings[paymentMethod.id]?.getViewModel()?.notifyChange()
        onPaymentMethodSelectedCallback(paymentMethod)
    }

    fun isPaymentMethodSelected(paymentMethod: PaymentMethod): Boolean {
        return selectedPaymentMethod == paymentMethod
    }

    fun setOnPaymentMethodSelectedCallback(onPaymentMethodSelectedCallback: (PaymentMethod) -> Unit) {
        this.onPaymentMethodSelectedCallback = onPaymentMethodSelectedCallback
    }

    /**
     * Keeps credit methods whose gateway matches the shop's mapped gateway, plus PAYPAL ones. For
     * example, [card on G1, card on G2, PayPal] with the shop mapped to G1 becomes [card on G1,
     * PayPal].
     */
    fun filterPaymentMethods(
        paymentMethodList: List<CreditPaymentMethod>,
        shopPaymentGateway: ShopPaymentGateway,
    ): List<CreditPaymentMethod> {
        val creditPaymentGateway = PaymentMappers.toCreditPaymentGateway(shopPaymentGateway)
        return paymentMethodList.filter { creditPaymentMethod ->
            creditPaymentMethod.gateway == creditPaymentGateway ||
                creditPaymentMethod.gateway == CreditPaymentMethod.PaymentGateway.PAYPAL
        }
    }

    /**
     * An empty list, or a selection already in the list, leaves the selection unchanged. A
     * selection that is not null and not among the credit methods is also left unchanged.
     * Otherwise the replacement is, in order: an entry with the same comparableIdForDuplicates(),
     * the first non-PayPal credit method, the entry whose id is "-1", and finally the first entry.
     * For example, a selected card B on another gateway, with the list [Cash, Google Pay, card A]
     * and no duplicate match, picks card A.
     */
    fun selectAValidPaymentMethodIfApplicable(
        selectedPaymentMethod: PaymentMethod?,
        selectablePaymentMethods: List<PaymentMethod>,
        allCreditPaymentMethods: List<CreditPaymentMethod>,
    ) {
        if (selectablePaymentMethods.isEmpty()) {
            return
        }

        if (selectedPaymentMethod != null && selectablePaymentMethods.contains(selectedPaymentMethod)) {
            // Either a non-credit payment method or a credit
            // payment method that can be selected from modal contains selected payment method,
            // so everything is ok.
            return
        }

        if (selectedPaymentMethod == null ||
            allCreditPaymentMethods.contains(selectedPaymentMethod)
        ) {
            // Need to select an alternate because either nothing is selected,
            // the payment method isn't selectable (e.g. is not verified credit card currently),
            // or will not display the payment method at all (e.g. different payment gateway)
            val comparablePaymentMethod = selectablePaymentMethods.find {
                it.comparableIdForDuplicates() == selectedPaymentMethod?.comparableIdForDuplicates()
            }
            val firstCreditPayment = selectablePaymentMethods.filterIsInstance<CreditPaymentMethod>()
                .find { it !is PayPalPaymentMethod }
            val firstCashPayment = selectablePaymentMethods.firstOrNull { it.id == "-1" }
            val firstPayment = selectablePaymentMethods.first()

            val bestAlternative = comparablePaymentMethod
                ?: firstCreditPayment
                ?: firstCashPayment
                ?: firstPayment

            selectPaymentMethod(bestAlternative)
        }
    }

    /**
     * Wraps a row binding. Reading or setting the view model only works for the radio row binding.
     * Any other binding logs an error, and the getter returns null.
     */
    data class PaymentMethodItemGeneralBindingComponents(
        val parent: ViewDataBinding,
    ) {
        fun getViewModel(): OldItemPaymentMethodRadioViewModel? {
            return if (parent is ListitemPaymentMethodRadioOldBinding) {
                parent.viewModel
            } else {
                Logger.log {
                    setLevel(Level.ERROR)
                    setMessage(getMessageWithLogSource("Wrong binding $parent"))
                }
                null
            }
        }

        fun setViewModel(viewModel: OldItemPaymentMethodRadioViewModel) {
            if (parent is ListitemPaymentMethodRadioOldBinding) {
                parent.viewModel = viewModel
            } else {
                Logger.log {
                    setLevel(Level.ERROR)
                    setMessage(getMessageWithLogSource("Wrong binding $parent"))
                }
            }
        }

        companion object {
            /**
             * Declared in the companion and imported at the top, so displayPaymentMethod can wrap
             * a freshly inflated binding in a single call.
             */
            fun ListitemPaymentMethodRadioOldBinding.toSharedBindingComponents(): PaymentMethodItemGeneralBindingComponents {
                return PaymentMethodItemGeneralBindingComponents(
                    parent = this,
                )
            }
        }
    }
}
