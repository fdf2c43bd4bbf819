/*
 * Checks the card form by reading field states from the shared CardDelegate and checks the ZIP
 * code with a regex on the fragment's own input. validate highlights errors on the CardView before
 * deferring to the interface's default validate.
 */
package com.torrovik.storefront.view.payment.adyen

import android.annotation.SuppressLint
import com.adyen.checkout.card.internal.ui.CardDelegate
import com.adyen.checkout.card.internal.ui.view.CardView
import com.adyen.checkout.components.core.internal.ui.model.Validation
import com.google.android.material.textfield.TextInputEditText
import com.torrovik.storefront.view.payment.CardFormValidator
import kotlin.text.Regex

@SuppressLint("RestrictedApi")
class AdyenCardFormValidator(
    private val cardDelegate: CardDelegate,
    private val zipCodeEditText: TextInputEditText,
    private val cardView: CardView
) : CardFormValidator {

    override fun isCardNumberValid(): Boolean {
        // Any state other than Validation.Invalid counts as valid; the same rule applies to the
        // expiry date and CVC checks.
        return cardDelegate.outputData.cardNumberState.validation !is Validation.Invalid
    }

    override fun isExpiryDateValid(): Boolean {
        return cardDelegate.outputData.expiryDateState.validation !is Validation.Invalid
    }

    override fun isCvcValid(): Boolean {
        return cardDelegate.outputData.securityCodeState.validation !is Validation.Invalid
    }

    /**
     * matches requires the whole text to be exactly five digits: "12345" passes, while "1234" and
     * "12345-6789" fail.
     */
    override fun isZipCodeValid(): Boolean = Regex("\\d{5}").matches(zipCodeEditText.text.toString())

    override fun validate(): Boolean {
        // Errors are highlighted first, so the view shows them even when the combined result is
        // false.
        cardView.highlightValidationErrors()
        return super.validate()
    }

    override fun shouldAddValidators() = false
}
