/*
 * Base for screens that list a user's payment methods: it keeps an ordered list, reflects whether
 * it is empty in an observable flag for data binding, and opens a card-entry dialog. onAttach must
 * run before onClickAddPayment because it sets the lateinit fragment manager. The add and delete
 * methods edit the shared list and then refresh the flag, and subclasses react to removals through
 * onCreditPaymentMethodDeleted.
 */
package com.torrovik.storefront.viewmodels

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentManager
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.core.data.repositories.feed.FeedRepository
import com.torrovik.remote.models.payment.CashPaymentMethod
import com.torrovik.remote.models.payment.CreditPaymentMethod
import com.torrovik.remote.models.payment.GooglePayPaymentMethod
import com.torrovik.remote.models.payment.PaymentMethod
import com.torrovik.remote.models.payment.paypal.PayPalPaymentMethod
import com.torrovik.remote.models.shop.payment.ShopPaymentGateway
import com.torrovik.storefront.StorefrontActivity.StorefrontDelegate
import com.torrovik.storefront.managers.UserManager
import com.torrovik.storefront.payment.AddOtherCardPaymentMethod
import com.torrovik.storefront.payment.EnterCardPaymentMethod
import com.torrovik.storefront.view.AddPaymentDialogFragment
import com.torrovik.storefront.view.payment.CardForm

abstract class PaymentMethodsViewModel(private val location: ApplicationLocation) : BaseObservable(), ViewModel {
    var storefrontDelegate: StorefrontDelegate? = null
    lateinit var feedRepository: FeedRepository
    protected lateinit var analytics: StorefrontAnalytics

    val paymentMethods = ArrayList<PaymentMethod>()
    /**
     * Starts true, so a list that has not been loaded reads as empty until
     * notifyPaymentMethodsChanged recomputes it.
     */
    val hasNoPaymentMethods = ObservableField(true)
    protected var listener: PaymentMethodEventListener? = null
    protected lateinit var fragmentManager: FragmentManager
    var userManager: UserManager? = null

    protected var canUseGooglePay = false
    protected var canUsePayPal = false

    /**
     * The lateinit fields stay unset until this runs, so reading them earlier throws.
     */
    protected fun onAttach(
        delegate: StorefrontDelegate,
        paymentListener: PaymentMethodEventListener?,
        managerFragment: FragmentManager,
        managerUser: UserManager,
    ) {
        feedRepository = delegate.feedRepository
        analytics = delegate.analytics
        listener = paymentListener
        fragmentManager = managerFragment
        userManager = managerUser
        storefrontDelegate = delegate
    }

    @Synchronized
    open fun notifyPaymentMethodsChanged() {
        // The flag is derived from the list, so every edit to paymentMethods needs this call
        // afterwards to keep bound views in step.
        hasNoPaymentMethods.set(paymentMethods.isEmpty())
    }

    /**
     * Groups methods by type in a fixed order: cash, Google Pay, enter-card, saved cards other
     * than PayPal, add-other-card, then PayPal. Order within a group follows the input, and items
     * matching none of these types are dropped.
     */
    fun sortPaymentMethods(unsortedPaymentMethods: List<PaymentMethod>): ArrayList<PaymentMethod> {
        return ArrayList<PaymentMethod>().apply {
            addAll(unsortedPaymentMethods.filterIsInstance<CashPaymentMethod>())
            addAll(unsortedPaymentMethods.filterIsInstance<GooglePayPaymentMethod>())
            addAll(unsortedPaymentMethods.filterIsInstance<EnterCardPaymentMethod>())
            addAll(
                unsortedPaymentMethods
                    .filterIsInstance<CreditPaymentMethod>()
                    .filterNot { it is PayPalPaymentMethod },
            )

            addAll(unsortedPaymentMethods.filterIsInstance<AddOtherCardPaymentMethod>())

            // With several PayPal methods, keep only the first one that has a remote customer id
            val payPalPaymentMethods = unsortedPaymentMethods.filterIsInstance<PayPalPaymentMethod>()
            // With two PayPal entries where only the second has a remoteCustomerId, only the
            // second is kept. If neither has one, none is added. A single entry is kept even
            // without an id.
            if (payPalPaymentMethods.count() > 1) {
                val commerceMethod = payPalPaymentMethods.firstOrNull { it.remoteCustomerId != null }
                if (commerceMethod != null) add(commerceMethod)
            } else {
                addAll(payPalPaymentMethods)
            }
        }
    }

    fun onClickAddPayment(view: View) {
        // Uses the default gateway when there is no delegate, cart manager or shop.
        val paymentGateway = storefrontDelegate?.cartManager?.shop?.paymentGateway ?: ShopPaymentGateway.DEFAULT
        val form = CardForm.fromGateway(paymentGateway)
        val args = AddPaymentDialogFragment.Args(location, form)
        val fragment = AddPaymentDialogFragment.newInstance(args).also {
            it.show(fragmentManager, "AddCard")
        }
        listener?.onAddPaymentMethodDialogShown(fragment)
    }

    /**
     * Call this when a credit card has been added by the user
     */
    open fun onCreditPaymentMethodAdded(paymentMethod: CreditPaymentMethod) {
        // The new card goes to index 0, ahead of the sorted order.
        paymentMethods.add(0, paymentMethod)
        notifyPaymentMethodsChanged()
    }

    /**
     * Removes a credit card from the list and from the user's saved payment methods
     */
    open fun deleteCreditPaymentMethod(paymentMethod: CreditPaymentMethod) {
        // The local removal is skipped when the method is not in the list, but the user manager
        // deletion below still runs.
        val n = paymentMethods.indexOf(paymentMethod)
        if (n >= 0) {
            paymentMethods.removeAt(n)
            // The index is taken before removal, so the subclass receives the position the card
            // held.
            onCreditPaymentMethodDeleted(n)
            notifyPaymentMethodsChanged()
        }

        userManager?.deleteCreditPaymentMethod(paymentMethod)
    }

    abstract fun onCreditPaymentMethodDeleted(index: Int)

    override fun onDestroy() = Unit

    interface PaymentMethodEventListener {
        fun onAddPaymentMethodDialogShown(fragment: AddPaymentDialogFragment)

        fun onClickAddPayment()

        fun onClickClose()

        fun onClickConfirm(paymentMethod: PaymentMethod?)
    }
}
