/*
 * Shows one payment choice as a radio row. It derives a capitalized title, up to three logo
 * resources and the selected state from the payment method, and sends clicks to the shared
 * selection view model, which is also where selected is read back.
 */
package com.torrovik.storefront.viewmodels

import android.view.View

import androidx.databinding.BaseObservable

import com.torrovik.remote.models.payment.CreditPaymentMethod
import com.torrovik.remote.models.payment.GooglePayPaymentMethod
import com.torrovik.remote.models.payment.PaymentMethod
import com.torrovik.remote.models.payment.paypal.PayPalPaymentMethod
import com.torrovik.storefront.R
import com.torrovik.storefront.payment.AddOtherCardPaymentMethod
import com.torrovik.storefront.payment.EnterCardPaymentMethod

import java.util.Locale

class ItemPaymentMethodRadioViewModel(
    private val paymentMethod: PaymentMethod,
    private var paymentMethodsViewModel: SelectablePaymentMethodsViewModel,
) : BaseObservable() {
    val id: String
        get() = paymentMethod.id

    val title: String
        get() {
            var text = paymentMethod.toString()
            if (text.isNotEmpty()) {
                // Only the first character is uppercased, with Locale.ROOT; e.g. "paypal" becomes
                // "Paypal".
                text = text[0].toString().uppercase(Locale.ROOT) + text.substring(1)
            }
            return text
        }

    val selected: Boolean
        get() = paymentMethodsViewModel.isPaymentMethodSelected(paymentMethod)

    val paymentMethodSelectedStyleResId = R.style.Slice_TextAppearance_Body2

    val paymentMethodUnselectedStyleResId = R.style.Slice_TextAppearance_Body1

    /**
     * Built once on first access; card entry choices show three network logos, and a saved credit
     * method shows at most its brand logo.
     */
    private val logoResIds: List<Int> by lazy {
        when (paymentMethod) {
            is EnterCardPaymentMethod,
            is AddOtherCardPaymentMethod,
            -> listOf(R.drawable.ic_card_visa, R.drawable.ic_card_mastercard, R.drawable.ic_card_amex)

            is PayPalPaymentMethod -> listOf(R.drawable.ic_card_paypal)
            is CreditPaymentMethod -> {
                val logoResId = getBrandLogoResId(paymentMethod.brand)
                if (logoResId != null && logoResId != 0) listOf(logoResId) else emptyList()
            }
            is GooglePayPaymentMethod -> listOf(R.drawable.ic_card_googlepay)
            else -> emptyList()
        }
    }

    /**
     * Each logo slot yields 0 when the list has no entry at that position; e.g. PayPal fills only
     * the first slot.
     */
    val logo1ResId: Int
        get() = if (0 < logoResIds.size) logoResIds[0] else 0

    val logo2ResId: Int
        get() = if (1 < logoResIds.size) logoResIds[1] else 0

    val logo3ResId: Int
        get() = if (2 < logoResIds.size) logoResIds[2] else 0

    private fun getBrandLogoResId(brand: String?): Int? {
        // Brand matching ignores case, so "AMEX" and "American Express" both map to the amex logo;
        // unknown or null brands give null.
        return when (brand?.lowercase()) {
            "visa" -> R.drawable.ic_card_visa
            "mastercard" -> R.drawable.ic_card_mastercard
            "american express", "amex" -> R.drawable.ic_card_amex
            else -> null
        }
    }

    fun onClickPaymentMethod(view: View) {
        paymentMethodsViewModel.selectPaymentMethod(paymentMethod)
    }
}
