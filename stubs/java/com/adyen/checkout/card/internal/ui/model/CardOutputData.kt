// Stand-in for Adyen checkout v5's card output data (card 5, which the registry doesn't serve): the checked card
// fields and the card brands the number may belong to.
package com.adyen.checkout.card.internal.ui.model

import com.adyen.checkout.components.core.internal.ui.model.FieldState
import com.adyen.checkout.components.core.internal.ui.model.Validation
import com.adyen.checkout.core.CardType

data class CardOutputData(
    val cardNumberState: FieldState<String>,
    val expiryDateState: FieldState<String>,
    val securityCodeState: FieldState<String>,
    val detectedCardTypes: List<CardType>,
) {
    val isValid: Boolean
        get() = listOf(cardNumberState, expiryDateState, securityCodeState).all { it.validation is Validation.Valid }
}
