/*
 * Drives a gateway-specific card form. It creates card tokens, returns a validator once attached
 * to a fragment, takes the payment view model, and runs a 3-D Secure action for a payment,
 * reporting a PaymentState.
 */
package com.torrovik.storefront.view.payment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.adyen.checkout.components.core.action.Action
import com.torrovik.storefront.viewmodels.userinfo.UserInfoPaymentViewModel

import io.reactivex.Single

interface CardFormUIHandler {
    fun createToken(): Single<CardToken>

    fun onAttached(fragment: Fragment): CardFormValidator

    fun setViewModel(viewModel: UserInfoPaymentViewModel)

    fun proceedWith3DSAction(
        activity: FragmentActivity,
        paymentId: String,
        action: Action
    ): Single<PaymentState>
}
