/*
 * Base view model for payment-method screens that holds a list of payment methods and an
 * observable empty flag for data binding. Subclasses must call onAttach before using the add or
 * delete actions, because the lateinit fields throw until it has set them. sortPaymentMethods
 * groups a list by type, adding a card puts it at the front, and deleting removes it locally,
 * tells the subclass its old index, refreshes the flag and then asks the user manager to delete
 * it.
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
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.managers.UserManager
import com.torrovik.storefront.view.AddPaymentDialogFragment
import com.torrovik.storefront.view.payment.CardForm

abstract class OldPaymentMethodsViewModel(
    private val location: ApplicationLocation,
) : BaseObservable(),
    ViewModel {
    /**
     * Supplied through onAttach; of these callbacks, only onAddPaymentMethodDialogShown is called
     * from this class.
     */
    interface PaymentMethodEventListener {
        fun onAddPaymentMethodDialogShown(fragment: AddPaymentDialogFragment)

        fun onClickAddPayment()

        fun onClickClose()

        fun onClickConfirm(paymentMethod: PaymentMethod?)
    }

    protected lateinit var analytics: StorefrontAnalytics

    lateinit var feedRepository: FeedRepository

    val paymentMethods = ArrayList<PaymentMethod>()
    protected var listener: PaymentMethodEventListener? = null

    /**
     * Starts true, so bindings show the empty state until notifyPaymentMethodsChanged first runs.
     */
    val hasNoPaymentMethods = ObservableField(true)

    protected lateinit var fragmentManager: FragmentManager
    var userManager: UserManager? = null
    var storefrontDelegate: StorefrontActivity.StorefrontDelegate? = null

    protected var canUsePayPal = false

    protected var canUseGooglePay = false

    protected fun onAttach(
        delegate: StorefrontActivity.StorefrontDelegate,
        paymentListener: PaymentMethodEventListener?,
        managerFragment: FragmentManager,
        managerUser: UserManager,
    ) {
        feedRepository = delegate.feedRepository
        analytics = delegate.analytics
        this.listener = paymentListener
        this.fragmentManager = managerFragment
        this.userManager = managerUser
        this.storefrontDelegate = delegate
    }

    override fun onDestroy() {}

    @Synchronized
    open fun notifyPaymentMethodsChanged() {
        hasNoPaymentMethods.set(paymentMethods.isEmpty())
    }

    /**
     * Builds a new list by type, keeping input order within each group, and drops any type not
     * matched here; for example [card A, cash, PayPal P1, PayPal P2] becomes [cash, whichever of
     * P1 or P2 first has a remote customer id, card A].
     */
    fun sortPaymentMethods(unsortedPaymentMethods: List<PaymentMethod>): ArrayList<PaymentMethod> {
        val sorted = ArrayList<PaymentMethod>()

        // Cash method is always first
        sorted.addAll(unsortedPaymentMethods.filterIsInstance<CashPaymentMethod>())

        // Next is Google Pay
        sorted.addAll(unsortedPaymentMethods.filterIsInstance<GooglePayPaymentMethod>())

        // Next is PayPal
        val payPal = unsortedPaymentMethods.filterIsInstance<PayPalPaymentMethod>()
        // If several PayPal methods exist and none has a remote customer id, no PayPal method is
        // added.
        if (payPal.size > 1) {
            // With several PayPal methods, only the first one that has a remote customer id is kept.
            payPal.find { it.remoteCustomerId != null }?.let { sorted.add(it) }
        } else {
            sorted.addAll(payPal)
        }

        // Finally comes credit card methods
        val creditCards =
            unsortedPaymentMethods
                .filterIsInstance<CreditPaymentMethod>()
                .filterNot { it is PayPalPaymentMethod }
        sorted.addAll(creditCards)
        return sorted
    }

    abstract fun onCreditPaymentMethodDeleted(index: Int)
    open fun onCreditPaymentMethodAdded(paymentMethod: CreditPaymentMethod) {
        // Inserted at index 0, so the newest card shows first rather than in sortPaymentMethods
        // order.
        paymentMethods.add(0, paymentMethod)
        notifyPaymentMethodsChanged()
    }

    @Suppress("UNUSED_PARAMETER")
    fun onClickAddPayment(view: View) {
        // Falls back to the default gateway when the delegate, cart manager, shop or gateway is
        // null.
        val paymentGateway = storefrontDelegate?.cartManager?.shop?.paymentGateway ?: ShopPaymentGateway.DEFAULT
        val cardForm = CardForm.fromGateway(paymentGateway)
        val args = AddPaymentDialogFragment.Args(location, cardForm)
        val addPaymentDialogFragment = AddPaymentDialogFragment.newInstance(args)
        // Requires fragmentManager, which only onAttach sets.
        addPaymentDialogFragment.show(fragmentManager, "AddCard")
        listener?.onAddPaymentMethodDialogShown(addPaymentDialogFragment)
    }

    open fun deleteCreditPaymentMethod(paymentMethod: CreditPaymentMethod) {
        // indexOf matches by equals, and returns -1 when the method is not in the list.
        val indexOfPaymentMethod = paymentMethods.indexOf(paymentMethod)
        if (indexOfPaymentMethod >= 0) {
            paymentMethods.removeAt(indexOfPaymentMethod)
            // The subclass gets the index after removal and before the empty flag is refreshed.
            onCreditPaymentMethodDeleted(indexOfPaymentMethod)
            notifyPaymentMethodsChanged()
        }
        // The remote delete is requested even when the method was not in the local list, and is
        // skipped when userManager is null.
        userManager?.deleteCreditPaymentMethod(paymentMethod)
    }
}
