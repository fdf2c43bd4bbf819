/*
 * Reads the month and year typed into the Adyen card form's expiry field, split at "/".
 */
package com.torrovik.storefront.view.payment.adyen

import com.adyen.checkout.ui.core.internal.ui.view.ExpiryDateInput
import com.torrovik.storefront.databinding.FragmentUserInfoPaymentAdyenBinding
import com.torrovik.storefront.view.payment.CardFormExpiryDateBinding
import java.util.Calendar

class AdyenCardFormExpiryDateBinding(private val binding: FragmentUserInfoPaymentAdyenBinding) :
    CardFormExpiryDateBinding {

    override val editText: ExpiryDateInput
        get() = binding.expiryDateEditText

    /**
     * A month that is missing, not a number or outside 1..12 gives 0. For example, "13/27" gives 0
     * and "08/27" gives 8.
     */
    override val month: Int
        get() = editText.text.toString().substringBefore("/").toIntOrNull()?.takeIf { it in MIN_MONTH..MAX_MONTH } ?: 0

    // The two-digit year is placed in the current century.
    override val year: Int
        get() = editText.text.toString().substringAfter("/", "").toIntOrNull()
            ?.plus((Calendar.getInstance().get(Calendar.YEAR) / YEARS_IN_CENTURY) * YEARS_IN_CENTURY) ?: 0

    companion object {
        const val MIN_MONTH = 1
        const val MAX_MONTH = 12
        const val YEARS_IN_CENTURY = 100
    }
}
