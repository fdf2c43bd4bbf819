/*
 * Maps a shop's payment gateway to a card form variant, then to that variant's layout and the
 * wiring around its inflated binding. A caller calls `fromGateway`, inflates `layoutId()`, and
 * passes the resulting binding to `bindingComponents`. The binding must come from the same
 * variant's layout. The result bundles the card text fields with a gateway-specific expiry date
 * reader and UI handler.
 */
package com.torrovik.storefront.view.payment

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

import com.torrovik.paymentprovider.provider.StripeProvider
import com.torrovik.remote.models.shop.payment.ShopPaymentGateway
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.FragmentUserInfoPaymentAdyenBinding
import com.torrovik.storefront.databinding.FragmentUserInfoPaymentStripeBinding
import com.torrovik.storefront.managers.PaymentConfigProvider
import com.torrovik.storefront.view.payment.adyen.AdyenCardFormExpiryDateBinding
import com.torrovik.storefront.view.payment.adyen.AdyenCardFormUIHandler
import com.torrovik.storefront.view.payment.stripe.StripeCardFormExpiryDateBinding
import com.torrovik.storefront.view.payment.stripe.StripeCardFormTokenHandler
import com.torrovik.storefront.view.payment.stripe.StripeCardFormUIHandler

enum class CardForm {
    Adyen, Stripe;

    @LayoutRes
    fun layoutId(): Int = when (this) {
        Adyen -> R.layout.fragment_user_info_payment_adyen
        Stripe -> R.layout.fragment_user_info_payment_stripe
    }

    fun bindingComponents(
        paymentConfigProvider: PaymentConfigProvider,
        stripeProvider: StripeProvider,
        binding: ViewDataBinding
    ): CardFormBindingComponents = when (this) {
        Adyen -> {
            // Unchecked cast: a binding inflated from the Stripe layout throws ClassCastException
            // here, and the Stripe branch below fails the same way for an Adyen binding.
            val adyenBinding = binding as FragmentUserInfoPaymentAdyenBinding
            // Adyen's UI handler gets the payment config provider, while Stripe's gets a token
            // handler instead.
            val expiryDate = AdyenCardFormExpiryDateBinding(adyenBinding)
            CardFormBindingComponents(
                binding,
                adyenBinding.cardNumberEditText,
                adyenBinding.zipCodeEditText,
                adyenBinding.cvcEditText,
                expiryDate,
                AdyenCardFormUIHandler(adyenBinding, paymentConfigProvider)
            )
        }

        // The Stripe token handler reads from the same edit texts and the same `expiryDate`
        // instance placed in the components, so the values the form shows are the ones tokenized.
        Stripe -> {
            val stripeBinding = binding as FragmentUserInfoPaymentStripeBinding
            val expiryDate = StripeCardFormExpiryDateBinding(stripeBinding)
            CardFormBindingComponents(
                binding,
                stripeBinding.cardNumberEditText,
                stripeBinding.zipCodeEditText,
                stripeBinding.cvcEditText,
                expiryDate,
                StripeCardFormUIHandler(
                    stripeBinding,
                    StripeCardFormTokenHandler(
                        stripeProvider,
                        stripeBinding.cardNumberEditText,
                        stripeBinding.zipCodeEditText,
                        stripeBinding.cvcEditText,
                        expiryDate
                    ),
                )
            )
        }
    }

    companion object {
        /**
         * With no else branch, this `when` compiles only while it covers every gateway value, so a
         * new gateway must be mapped here.
         */
        fun fromGateway(gateway: ShopPaymentGateway): CardForm =
            when (gateway) {
                ShopPaymentGateway.STRIPE -> Stripe
                ShopPaymentGateway.ADYEN -> Adyen
            }
    }
}
