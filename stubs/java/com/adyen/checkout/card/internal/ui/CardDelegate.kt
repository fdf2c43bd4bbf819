// Stand-in for Adyen checkout v5's card delegate (card 5, which the registry doesn't serve). Adyen is a payment
// service, not rebuilt: the delegate checks what is typed into the card fields (the number with the served v4
// library's Luhn and brand checks, the MM/YY expiry date, the security code), and its component state never holds
// an encrypted card, as card encryption can't be had here, so a payment made from it stays unpaid.
package com.adyen.checkout.card.internal.ui

import com.adyen.checkout.card.CardComponentState
import com.adyen.checkout.card.internal.ui.model.CardOutputData
import com.adyen.checkout.card.util.CardNumberValidation
import com.adyen.checkout.card.util.CardValidationUtils
import com.adyen.checkout.components.core.internal.ui.model.FieldState
import com.adyen.checkout.components.core.internal.ui.model.Validation
import com.adyen.checkout.components.core.paymentmethod.CardPaymentMethod
import com.adyen.checkout.components.model.payments.request.PaymentComponentData
import com.adyen.checkout.core.CardType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import java.util.Calendar

class CardDelegate {

    private val _outputDataFlow = MutableStateFlow(makeOutputData("", "", ""))

    val outputDataFlow: Flow<CardOutputData> = _outputDataFlow

    val outputData: CardOutputData
        get() = _outputDataFlow.value

    val componentStateFlow: Flow<CardComponentState> = _outputDataFlow.map { outputData ->
        CardComponentState(
            PaymentComponentData<CardPaymentMethod>(),
            outputData.isValid,
            true,
            outputData.detectedCardTypes.firstOrNull(),
            outputData.cardNumberState.value.take(BIN_LENGTH),
            outputData.cardNumberState.value.takeLast(LAST_FOUR),
        )
    }

    fun updateInputData(cardNumber: String, expiryDate: String, securityCode: String) {
        _outputDataFlow.value = makeOutputData(cardNumber, expiryDate, securityCode)
    }

    private fun makeOutputData(cardNumber: String, expiryDate: String, securityCode: String): CardOutputData {
        val number = cardNumber.filterNot { it.isWhitespace() }
        val numberValidation = CardValidationUtils.validateCardNumber(number, true, true)
        return CardOutputData(
            cardNumberState = FieldState(number, validation(numberValidation == CardNumberValidation.VALID, "card number")),
            expiryDateState = FieldState(expiryDate, validation(isExpiryDateValid(expiryDate), "expiry date")),
            securityCodeState = FieldState(securityCode, validation(securityCode.length in 3..4 && securityCode.all { it.isDigit() }, "security code")),
            detectedCardTypes = if (number.isEmpty()) emptyList() else CardType.estimate(number),
        )
    }

    private fun validation(isValid: Boolean, field: String) =
        if (isValid) Validation.Valid else Validation.Invalid("invalid $field")

    /** MM/YY, not before the current month. */
    private fun isExpiryDateValid(expiryDate: String): Boolean {
        val month = expiryDate.substringBefore("/").toIntOrNull() ?: return false
        val year = expiryDate.substringAfter("/", "").takeIf { it.length == 2 }?.toIntOrNull() ?: return false
        if (month !in 1..12) return false
        val now = Calendar.getInstance()
        val fullYear = now.get(Calendar.YEAR) / 100 * 100 + year
        return fullYear * 12 + month >= now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1
    }

    private companion object {
        const val BIN_LENGTH = 6
        const val LAST_FOUR = 4
    }
}
