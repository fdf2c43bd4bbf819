/*
 * Builds the payment-method selector screen of the user-info flow. createViewModel checks for the
 * selector layout's binding and creates a UserInfoPaymentSelectorViewModel with a data-binding
 * inflater, the payment methods container and the scroll container. It then binds both that view
 * model and its nested selectorViewModel to the layout. The host activity's application must be a
 * StorefrontApplication for the cast in createViewModel to succeed.
 */
package com.torrovik.storefront.view.userinfo

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

import com.torrovik.remote.models.payment.PaymentMethod
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.databinding.FragmentUserInfoPaymentSelectorBinding
import com.torrovik.storefront.util.DataBindingLayoutInflater
import com.torrovik.storefront.view.PaymentMethodDialogFragment
import com.torrovik.storefront.viewmodels.userinfo.UserInfoFragmentViewModel
import com.torrovik.storefront.viewmodels.userinfo.UserInfoPaymentSelectorViewModel

class UserInfoPaymentSelectorFragment : UserInfoFragment(),
    PaymentMethodDialogFragment.OnPaymentMethodSelectedListener {

    @LayoutRes
    override fun getLayoutId(): Int {
        return R.layout.fragment_user_info_payment_selector
    }

    override fun createViewModel(
        binding: ViewDataBinding,
        restoringFromState: Boolean,
    ): UserInfoFragmentViewModel {
        // Rejects any other binding, because the view model needs the selector layout's container
        // and scroll views.
        if (binding !is FragmentUserInfoPaymentSelectorBinding) {
            val errorMsg = "$binding must be an instance of FragmentUserInfoPaymentSelectorBinding"
            throw ClassCastException(errorMsg)
        }

        // The fragment's layoutInflater is wrapped in a DataBindingLayoutInflater before the view
        // model receives it.
        val viewModel = UserInfoPaymentSelectorViewModel(
            restoringFromState = restoringFromState,
            layoutInflater = DataBindingLayoutInflater(layoutInflater),
            paymentMethodsLinearLayout = binding.paymentmethodsContainer,
            scrollContainer = binding.scrollContainer,
            application = activity?.application as StorefrontApplication
        )

        // The layout uses two variables: the screen's view model and the selector view model it
        // exposes.
        binding.viewModel = viewModel
        binding.selectorViewModel = viewModel.selectorViewModel

        return viewModel
    }

    override fun getSelectedPaymentMethod(): PaymentMethod? {
        TODO("not implemented")
    }

    override fun onPaymentMethodSelected(paymentMethod: PaymentMethod) {
        TODO("not implemented")
    }

    override fun onAddPaymentMethodSelected() {
        TODO("not implemented")
    }

}
