/*
 * Hosts a payment entry screen whose layout and view components are chosen by a CardForm stored in
 * the fragment arguments, with Hilt supplying the payment config, Stripe provider, accessibility
 * state and payment repository. getLayoutId and createViewModel both read that CardForm, so the
 * arguments must hold CARD_FORM_ARG, and LOCATION_ARG as well, before the view is created. The
 * fragment also listens to the payment method dialog, passing selections and add requests to its
 * UserInfoPaymentViewModel, and opens that dialog through the hosting StorefrontActivity.
 */
package com.torrovik.storefront.view.userinfo

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.paymentprovider.provider.StripeProvider
import com.torrovik.remote.models.payment.PaymentMethod
import com.torrovik.repositories.payment.PaymentRepository
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.managers.PaymentConfigProvider
import com.torrovik.storefront.util.accessibility.AccessibilityStateProvider
import com.torrovik.storefront.view.Dialog
import com.torrovik.storefront.view.PaymentMethodDialogFragment
import com.torrovik.storefront.view.payment.CardForm
import com.torrovik.storefront.viewmodels.userinfo.UserInfoPaymentViewModel

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
open class UserInfoPaymentFragment : Hilt_UserInfoPaymentFragment(),
    PaymentMethodDialogFragment.OnPaymentMethodSelectedListener {

    @Inject
    lateinit var paymentConfigProvider: PaymentConfigProvider

    @Inject
    lateinit var stripeProvider: StripeProvider

    @Inject
    lateinit var accessibilityStateProvider: AccessibilityStateProvider

    @Inject
    lateinit var paymentRepository: PaymentRepository

    /**
     * Reads the argument again on each call; requireArguments throws when no arguments were set,
     * and the cast throws when the entry is missing or is not a CardForm.
     */
    private fun getCardForm(): CardForm {
        return requireArguments().getSerializable(CARD_FORM_ARG) as CardForm
    }

    /**
     * Each CardForm names its own layout, so the type of binding passed to createViewModel depends
     * on this argument.
     */
    @LayoutRes
    override fun getLayoutId(): Int {
        return getCardForm().layoutId()
    }

    override fun createViewModel(
        binding: ViewDataBinding,
        restoringFromState: Boolean,
    ): UserInfoPaymentViewModel {
        // getOrThrow rethrows whatever is caught, so a failure in building the components or
        // reading the arguments still reaches the caller.
        return runCatching {
            // The CardForm turns the generic binding into the components the view model works
            // with, using the injected config and Stripe provider.
            val components = getCardForm().bindingComponents(
                paymentConfigProvider,
                stripeProvider,
                binding
            )

            val location = requireArguments().getSerializable(LOCATION_ARG) as ApplicationLocation

            // This fragment is passed into the view model, and the also block then gives the
            // components' UI handler the new view model, so the handler and view model refer to
            // each other.
            UserInfoPaymentViewModel(
                components,
                restoringFromState,
                location,
                this,
                accessibilityStateProvider,
                paymentRepository
            ).also { viewModel ->
                components.uiHandler.setViewModel(viewModel)
            }
        }.getOrThrow()
    }

    /**
     * The as? cast returns null when no view model exists yet or it is of another type, and the
     * selection calls below are then ignored.
     */
    override fun getSelectedPaymentMethod(): PaymentMethod? {
        return (viewModel as? UserInfoPaymentViewModel)?.getSelectedPaymentMethod()
    }

    override fun onPaymentMethodSelected(paymentMethod: PaymentMethod) {
        (viewModel as? UserInfoPaymentViewModel)?.onPaymentMethodSelected(paymentMethod)
    }

    /**
     * The dialog is shown only when the host is a StorefrontActivity; otherwise the call does
     * nothing.
     */
    fun showPaymentMethodDialog(location: ApplicationLocation) {
        val dialog: Dialog = PaymentMethodDialogFragment.newInstance(location)
        dialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme_DialogFragment)
        (activity as? StorefrontActivity)?.showDialog(dialog)
    }

    override fun onAddPaymentMethodSelected() {
        (viewModel as? UserInfoPaymentViewModel)?.onAddPaymentMethodSelected()
    }

    /**
     * Argument keys read by getCardForm and createViewModel.
     */
    companion object {
        const val CARD_FORM_ARG = "card_form_arg"
        const val LOCATION_ARG = "location_arg"
    }
}
