// Stand-in for Adyen checkout v5's card view binding (card 5, which the registry doesn't serve; the served v4 card
// library has a binding of this name with v4 field types): the card fields a CardView reads, which the app sets to
// its own inputs.
package com.adyen.checkout.card.databinding

import com.adyen.checkout.card.internal.ui.view.CardNumberInput
import com.adyen.checkout.ui.core.internal.ui.view.ExpiryDateInput
import com.adyen.checkout.ui.core.internal.ui.view.RoundCornerImageView
import com.adyen.checkout.ui.core.internal.ui.view.SecurityCodeInput
import com.google.android.material.textfield.TextInputLayout

class CardViewBinding {
    lateinit var textInputLayoutCardNumber: TextInputLayout
    lateinit var editTextCardNumber: CardNumberInput
    lateinit var cardBrandLogoImageViewPrimary: RoundCornerImageView
    lateinit var textInputLayoutExpiryDate: TextInputLayout
    lateinit var editTextExpiryDate: ExpiryDateInput
    lateinit var textInputLayoutSecurityCode: TextInputLayout
    lateinit var editTextSecurityCode: SecurityCodeInput
}
