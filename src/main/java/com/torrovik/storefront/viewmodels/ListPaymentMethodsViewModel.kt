/*
 * Shows the user's credit payment methods in a RecyclerView, with duplicates collapsed into one
 * row each. onAttach must run first: it calls the superclass, stores the managers, builds the
 * adapter and starts the first load. Each load keeps the full sorted list in
 * paymentMethodsWithDuplicates and refills the inherited paymentMethods list with one entry per
 * comparableIdForDuplicates key. Deleting a visible method deletes every stored entry that shares
 * its key, then updates the cart and user preferences.
 */
package com.torrovik.storefront.viewmodels

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.remote.models.payment.CreditPaymentMethod
import com.torrovik.remote.models.payment.PaymentMethod
import com.torrovik.remote.models.payment.paypal.PayPalPaymentMethod
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.managers.CartManager
import com.torrovik.storefront.managers.UserManager
import com.torrovik.storefront.viewmodels.adapters.PaymentMethodsAdapter
import com.torrovik.storefront.widget.DividerItemDecoration
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.lifecycle.LifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers

class ListPaymentMethodsViewModel(private val paymentMethodsContainer: RecyclerView) :
    PaymentMethodsViewModel(ApplicationLocation.AccountMainScreen) {

    var cartManager: CartManager? = null

    /**
     * Holds the sorted list from the last successful load, duplicates included, so that deletion
     * can reach copies the adapter never shows.
     */
    var paymentMethodsWithDuplicates: List<PaymentMethod> = emptyList()
    var paymentMethodsAdapter: PaymentMethodsAdapter? = null

    fun onAttach(
        storefrontDelegate: StorefrontActivity.StorefrontDelegate,
        listener: PaymentMethodsViewModel.PaymentMethodEventListener?,
        fragmentManager: FragmentManager,
        context: FragmentActivity,
        userManager: UserManager,
        cartManager: CartManager
    ) {
        super.onAttach(storefrontDelegate, listener, fragmentManager, userManager)
        this.cartManager = cartManager
        paymentMethodsAdapter = PaymentMethodsAdapter(paymentMethods, this)
        paymentMethodsContainer.adapter = paymentMethodsAdapter
        paymentMethodsContainer.addItemDecoration(DividerItemDecoration(context, 0))
        paymentMethodsContainer.layoutManager = LinearLayoutManager(context)
        // The first load is tied to the delegate's lifecycle scope, so AutoDispose disposes the
        // subscription when that scope ends.
        refreshPaymentMethods(storefrontDelegate.lifecycleScopeProvider)
    }

    fun refreshPaymentMethods(lifecycleScopeProvider: LifecycleScopeProvider<*>) {
        // Until onAttach has set userManager, this does nothing: nothing is loaded and no change
        // notification fires.
        userManager?.let { userManager ->
            userManager.getCreditPaymentMethods(null, false)
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(lifecycleScopeProvider))
                .subscribe(
                    { paymentMethodsList ->
                        paymentMethods.clear()

                        // Sorting runs before grouping, so the sort order decides which copy in
                        // each duplicate group becomes the visible one.
                        paymentMethodsWithDuplicates = sortPaymentMethods(paymentMethodsList!!)

                        // Keep only the first payment method of each duplicate group
                        val notDuplicatePaymentMethods = paymentMethodsWithDuplicates
                            .groupBy { it.comparableIdForDuplicates() }.values.mapNotNull { it.firstOrNull() }

                        // For a sorted list [A key k1, B key k2, C key k1], groupBy gives k1→[A,
                        // C] and k2→[B], so A then B are added, in the order in which each key
                        // first appears.
                        paymentMethods.addAll(notDuplicatePaymentMethods)

                        notifyPaymentMethodsChanged()
                    },
                    { error ->
                        Logger.log {
                            level = Level.ERROR
                            message = "Failed to load credit payment methods"
                            throwable = error
                        }
                        // paymentMethods is cleared only on success, so after a failure this
                        // notification redraws the previous entries.
                        notifyPaymentMethodsChanged()
                    }
                )
        }
    }

    /**
     * The lock is this instance, so overlapping notifications run one at a time, and the adapter
     * is refreshed only after the superclass has done its part.
     */
    @Synchronized
    override fun notifyPaymentMethodsChanged() {
        super.notifyPaymentMethodsChanged()
        paymentMethodsAdapter?.notifyDataSetChanged()
    }

    override fun onCreditPaymentMethodAdded(paymentMethod: CreditPaymentMethod) {
        super.onCreditPaymentMethodAdded(paymentMethod)
        // Reloading rebuilds both lists, so the added method goes through the same sorting and
        // duplicate collapsing; it is skipped if there is no delegate or scope provider.
        storefrontDelegate?.lifecycleScopeProvider?.let { refreshPaymentMethods(it) }
    }

    /**
     * Deleting A in the example above also deletes C, because both share key k1.
     */
    override fun deleteCreditPaymentMethod(paymentMethod: CreditPaymentMethod) {
        paymentMethodsWithDuplicates
            .filterIsInstance<CreditPaymentMethod>()
            .filter { paymentMethod.comparableIdForDuplicates() == it.comparableIdForDuplicates() }
            .forEach { onEachDeleteCreditPaymentMethod(it) }
    }

    fun onEachDeleteCreditPaymentMethod(paymentMethod: CreditPaymentMethod) {
        super.deleteCreditPaymentMethod(paymentMethod)
        cartManager?.let { cartManager ->
            val cartPaymentMethod = cartManager.cart?.paymentMethod
            // The last payment method id is cleared only when the cart is paying with this exact
            // method.
            if (cartPaymentMethod == paymentMethod) {
                userManager?.setLastPaymentMethodId(null)
            }
            // Deleting any PayPal method while the cart holds a PayPal method resets both the cart
            // and the preference to a new PayPalPaymentMethod.
            if (paymentMethod is PayPalPaymentMethod && cartPaymentMethod is PayPalPaymentMethod) {
                cartManager.setPaymentMethod(PayPalPaymentMethod())
                userManager?.updatePaymentMethodPreference(PayPalPaymentMethod())
            }
        }
    }

    override fun onCreditPaymentMethodDeleted(index: Int) {
        // This only tells the adapter which row at index was removed; it does not trigger a
        // reload.
        paymentMethodsAdapter?.notifyItemRemoved(index)
    }
}
