/*
 * Drives the Stripe card form by binding the view model, adding a card-number watcher that swaps
 * the brand icon, returning a validator and passing tokenisation to the injected token handler.
 * The brand icon updates only after onAttached has run, and calling onAttached again adds a
 * further watcher to the same field. 3DS actions are not handled here, and that path always yields
 * an error Single.
 */
package com.torrovik.storefront.view.payment.stripe

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.adyen.checkout.components.core.action.Action
import com.torrovik.storefront.databinding.FragmentUserInfoPaymentStripeBinding
import com.torrovik.storefront.view.payment.CardFormTokenHandler
import com.torrovik.storefront.view.payment.CardFormUIHandler
import com.torrovik.storefront.view.payment.CardFormValidator
import com.torrovik.storefront.view.payment.PaymentState
import com.torrovik.storefront.viewmodels.userinfo.UserInfoPaymentViewModel
import com.stripe.android.model.CardBrand
import io.reactivex.Single

class StripeCardFormUIHandler(
    private val binding: FragmentUserInfoPaymentStripeBinding,
    private val tokenHandler: CardFormTokenHandler
): CardFormUIHandler {

    override fun setViewModel(viewModel: UserInfoPaymentViewModel) {
        binding.viewModel = viewModel
    }

    /**
     * Returns an error Single instead of throwing, so callers receive the
     * UnsupportedOperationException through onError.
     */
    override fun proceedWith3DSAction(
        activity: FragmentActivity,
        paymentId: String,
        action: Action
    ) = Single.error<PaymentState>(UnsupportedOperationException("Stripe payments is not supported here"))

    override fun onAttached(fragment: Fragment): CardFormValidator {
        binding.cardNumberEditText.addTextChangedListener(object : TextWatcher {
            // Runs after every edit, so the icon follows the brand as digits are typed or cleared.
            override fun afterTextChanged(s: Editable?) {
                onCardBrandChanged(fragment)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // no-op
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // no-op
            }
        })

        return StripeCardFormValidator(binding)
    }

    override fun createToken() = tokenHandler.createToken()

    /**
     * Shows the brand icon at the end of the field; an empty field, an unknown brand or a detached
     * fragment with a null context clears it. For example, clearing the field removes the icon
     * even if the last brand seen was known.
     */
    @SuppressLint("VisibleForTests")
    fun onCardBrandChanged(fragment: Fragment) {
        val cardNumber = binding.cardNumberEditText.text ?: ""
        val cardBrand = binding.cardNumberEditText.cardBrand
        val context = fragment.context
        val cardIcon = when {
            cardNumber.isEmpty() -> null
            cardBrand == CardBrand.Unknown -> null
            context == null -> null
            else -> ContextCompat.getDrawable(context, cardBrand.icon)
        }

        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
            binding.cardNumberEditText,
            null, null, cardIcon, null
        )
    }
}
