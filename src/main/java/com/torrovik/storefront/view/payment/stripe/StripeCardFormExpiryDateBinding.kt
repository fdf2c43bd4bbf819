/*
 * Exposes the Stripe expiry field from the payment form binding as month and year, each falling
 * back to 0 while the field holds no validated date.
 */
package com.torrovik.storefront.view.payment.stripe

import com.torrovik.storefront.databinding.FragmentUserInfoPaymentStripeBinding
import com.torrovik.storefront.view.payment.CardFormExpiryDateBinding
import com.stripe.android.view.ExpiryDateEditText

class StripeCardFormExpiryDateBinding(
    private val binding: FragmentUserInfoPaymentStripeBinding
) : CardFormExpiryDateBinding {

    override val editText: ExpiryDateEditText
        get() = binding.expiryDateEditText

    override val month: Int
        get() = editText.validatedDate?.month ?: 0

    override val year: Int
        get() = editText.validatedDate?.year ?: 0
}
