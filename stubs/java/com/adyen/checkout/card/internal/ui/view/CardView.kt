// Stand-in for Adyen checkout v5's card input views (card 5, which the registry doesn't serve): CardView, which hands
// what is typed into its binding's card fields to the card delegate and marks the fields that don't check out, and
// CardNumberInput, the card number field. Adyen is a payment service, not rebuilt.
package com.adyen.checkout.card.internal.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.widget.doAfterTextChanged
import com.adyen.checkout.card.databinding.CardViewBinding
import com.adyen.checkout.card.internal.ui.CardDelegate
import com.adyen.checkout.components.core.internal.ui.model.Validation
import com.adyen.checkout.ui.core.internal.ui.view.AdyenTextInputEditText
import kotlinx.coroutines.CoroutineScope

class CardNumberInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AdyenTextInputEditText(context, attrs)

class CardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val binding = CardViewBinding()

    private var delegate: CardDelegate? = null

    fun initView(delegate: CardDelegate, coroutineScope: CoroutineScope, localizedContext: Context) {
        this.delegate = delegate
        val update = {
            delegate.updateInputData(
                binding.editTextCardNumber.text.toString(),
                binding.editTextExpiryDate.text.toString(),
                binding.editTextSecurityCode.text.toString(),
            )
        }
        binding.editTextCardNumber.doAfterTextChanged { update() }
        binding.editTextExpiryDate.doAfterTextChanged { update() }
        binding.editTextSecurityCode.doAfterTextChanged { update() }
        update()
    }

    fun highlightValidationErrors() {
        val outputData = delegate?.outputData ?: return
        binding.textInputLayoutCardNumber.isErrorEnabled = outputData.cardNumberState.validation is Validation.Invalid
        binding.textInputLayoutExpiryDate.isErrorEnabled = outputData.expiryDateState.validation is Validation.Invalid
        binding.textInputLayoutSecurityCode.isErrorEnabled = outputData.securityCodeState.validation is Validation.Invalid
    }
}
