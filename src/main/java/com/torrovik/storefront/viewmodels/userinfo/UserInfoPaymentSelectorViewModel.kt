/*
 * Lets the user pick a payment method from a selectable list during the user-info step. The class
 * wraps a SelectablePaymentMethodsViewModel and connects it to the activity in onAttached.
 * Choosing a method updates the cart and turns on the submit flag, and confirming sends the method
 * to the activity. Several dialog and listener callbacks do nothing here.
 */
package com.torrovik.storefront.viewmodels.userinfo

import android.widget.LinearLayout
import android.widget.ScrollView

import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.managers.googlepay.GooglePayManager
import com.torrovik.remote.models.payment.PaymentMethod
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.util.DataBindingLayoutInflater
import com.torrovik.storefront.util.ObservableField
import com.torrovik.storefront.view.AddPaymentDialogFragment
import com.torrovik.storefront.view.PaymentMethodDialogFragment
import com.torrovik.storefront.viewmodels.PaymentMethodsViewModel
import com.torrovik.storefront.viewmodels.SelectablePaymentMethodsViewModel

class UserInfoPaymentSelectorViewModel(
    restoringFromState: Boolean,
    layoutInflater: DataBindingLayoutInflater,
    paymentMethodsLinearLayout: LinearLayout,
    val scrollContainer: ScrollView,
    application: StorefrontApplication,
) : UserInfoFragmentViewModel(restoringFromState),
    PaymentMethodDialogFragment.OnPaymentMethodSelectedListener,
    PaymentMethodsViewModel.PaymentMethodEventListener {

    val selectorViewModel = SelectablePaymentMethodsViewModel(
        location = ApplicationLocation.CheckoutScreen,
        layoutInflater = layoutInflater,
        paymentMethodsLinearLayout = paymentMethodsLinearLayout,
        application = application,
    )

    /**
     * Only the selection callback sets this to true, and nothing in this class sets it back to
     * false.
     */
    val isSubmitEnabled = ObservableField(false)

    /**
     * Stays null until onAttached runs, so a confirm before then is dropped.
     */
    private var submittedListener: UserInfoPaymentViewModel.OnUserInfoPaymentSubmittedListener? = null

    override fun onAttached(activity: StorefrontActivity) {
        // The activity must implement the submit listener; otherwise this throws before any wiring
        // is done.
        if (activity !is UserInfoPaymentViewModel.OnUserInfoPaymentSubmittedListener) {
            throw ClassCastException("$activity must implement OnUserInfoPaymentSubmittedListener")
        }
        submittedListener = activity
        val googlePayManager = GooglePayManager.getInstance(activity, activity.app.dispatchersProvider)
        selectorViewModel.onAttach(
            activity.storefrontDelegate,
            this,
            activity.supportFragmentManager,
            activity,
            activity.app.userManager,
            null,
            googlePayManager,
        )
        // If cartManager is null, the cart is not updated, but submit is still enabled.
        selectorViewModel.setOnPaymentMethodSelectedCallback { paymentMethod ->
            cartManager?.setPaymentMethod(paymentMethod)
            isSubmitEnabled.set(true)
        }
    }

    override fun updateEnabledState(onPersonalInfoFocusChanged: Boolean) {
        // Once a method has been chosen, submit is forced on and the base class checks are
        // skipped. Until then, the base logic decides.
        if (isSubmitEnabled.get()) {
            submitEnabled.set(true)
            return
        }
        super.updateEnabledState(onPersonalInfoFocusChanged)
    }

    override fun getSelectedPaymentMethod(): PaymentMethod {
        throw NotImplementedError("Should not be necessary")
    }

    override fun onAddPaymentMethodSelected() {
        selectorViewModel.onClickAddPayment(scrollContainer)
    }

    /**
     * Both add-payment entry points open the same flow, anchored to scrollContainer.
     */
    override fun onClickAddPayment() {
        onAddPaymentMethodSelected()
    }

    override fun onClickClose() {
        // no-op
    }

    override fun onClickConfirm(paymentMethod: PaymentMethod?) {
        // A null method sends nothing to the listener.
        if (paymentMethod != null) {
            submittedListener?.onPaymentInfoSubmitted(paymentMethod)
        }
    }

    override fun onSubmitted() {
        // no-op
    }

    /**
     * Selections arrive through the selector callback set in onAttached, not through this method.
     */
    override fun onPaymentMethodSelected(paymentMethod: PaymentMethod) {
        // no-op
    }

    override fun onAddPaymentMethodDialogShown(fragment: AddPaymentDialogFragment) {
        // no-op
    }
}
