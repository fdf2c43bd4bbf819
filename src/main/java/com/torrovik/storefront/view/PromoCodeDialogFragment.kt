/*
 * Shows a dialog confirming an applied promo code. newInstance stores the PromoCode in the
 * arguments Bundle, and onCreateView reads it back. It then builds the message by formatting the
 * amount into a string resource and coloring that amount, and sets the button to dismiss the
 * dialog.
 */
package com.torrovik.storefront.view

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.torrovik.remote.models.cart.PromoCode
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.FragmentPromoCodeDialogBinding
import com.torrovik.storefront.util.extension.getStringFormattedAmount

class PromoCodeDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentPromoCodeDialogBinding>(
            inflater,
            R.layout.fragment_promo_code_dialog,
            container,
            false
        )

        // With no arguments or no stored code, the message view keeps whatever text the layout
        // gives it.
        arguments?.let { arguments ->

            arguments.getParcelableCompat<PromoCode>(PROMO_CODE_KEY)?.let {
                binding.promoCodeAppliedMessage.text = getDescriptionText(it)
            }
        }

        binding.orderButton.setOnClickListener {
            dismiss()
        }

        return binding.root
    }

    /**
     * The same formatted amount string is both inserted into the template and searched for
     * afterwards, so the colored range lines up with the inserted text. For example, with a
     * template "You saved %s" and amount "$5.00", characters 10 to 15 are colored.
     */
    private fun getDescriptionText(promoCode: PromoCode): Spanned {
        val amount = promoCode.getStringFormattedAmount()
        return String.format(getString(R.string.promo_code_description), amount).colorTextSpan(amount)
    }

    private fun String.colorTextSpan(targetString: String): Spanned {
        val spannable = SpannableString(this)
        val color = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.brick))
        // indexOf returns the first occurrence, so if the amount text also appears earlier in the
        // template, that earlier copy is the one colored.
        val targetIndex = this.indexOf(targetString)
        spannable.setSpan(color, targetIndex, targetIndex + targetString.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        return spannable
    }

    // Uses the typed getParcelable overload where it is available (API 33+).
    private inline fun <reified T : Parcelable> Bundle.getParcelableCompat(key: String): T? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getParcelable(key, T::class.java)
        } else {
            getParcelable(key)
        }

    companion object {

        private const val PROMO_CODE_KEY = "promoCode"

        fun newInstance(promoCode: PromoCode) = PromoCodeDialogFragment().apply {
            arguments = Bundle().apply {
                putParcelable(PROMO_CODE_KEY, promoCode)
            }
        }
    }
}
