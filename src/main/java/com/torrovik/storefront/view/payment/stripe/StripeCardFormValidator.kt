/*
 * Validates the Stripe card form by reading each field's current state from the binding on every
 * call.
 */
package com.torrovik.storefront.view.payment.stripe

import com.torrovik.storefront.databinding.FragmentUserInfoPaymentStripeBinding
import com.torrovik.storefront.view.payment.CardFormValidator

class StripeCardFormValidator(
    private val binding: FragmentUserInfoPaymentStripeBinding
): CardFormValidator {
    override fun shouldAddValidators(): Boolean = true

    override fun isCardNumberValid(): Boolean {
        return binding.cardNumberEditText.isCardNumberValid
    }

    override fun isExpiryDateValid() = binding.expiryDateEditText.isDateValid

    /**
     * The CVC length must equal the brand's maximum exactly, so a 3-digit code fails for a brand
     * whose maximum is 4.
     */
    override fun isCvcValid() = binding.cardNumberEditText
        .let { cardNumberEditText ->
            cardNumberEditText.cardBrand.maxCvcLength == binding.cvcEditText.text?.toString()?.length
        }

    /**
     * Accepts exactly five digits, so '1234' and '12345-6789' both fail.
     */
    override fun isZipCodeValid(): Boolean = "\\d{5}".toRegex()
        .matches(binding.zipCodeEditText.text.toString())
}
