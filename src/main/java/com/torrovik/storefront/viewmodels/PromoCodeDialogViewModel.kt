/*
 * Supplies the text and click handling for the promo code dialog. getDescriptionText builds the
 * localized description from the fragment's string resource and the promo code's formatted
 * discount, with that amount colored. setActivity and setPromoCode must be called before
 * getDescriptionText, since the text depends on both.
 */
package com.torrovik.storefront.viewmodels

import android.text.Spanned
import android.view.View
import com.torrovik.remote.models.cart.PromoCode
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.util.TextColorSpanner
import com.torrovik.storefront.util.extension.getStringFormattedAmount
import com.torrovik.storefront.view.PromoCodeDialogFragment

class PromoCodeDialogViewModel(private val fragment: PromoCodeDialogFragment) {

    private var activity: StorefrontActivity? = null
    private var promoCode: PromoCode? = null

    /**
     * Returns null when no activity is set, or when the promo code is missing or gives no
     * formatted amount. Otherwise the amount is substituted into the description, and the same
     * substring is passed to the spanner to be colored brick.
     */
    fun getDescriptionText(): Spanned? {
        var descriptionText: Spanned? = null

        if (activity != null) {
            val spanner = TextColorSpanner(activity!!)

            val discountAmount = promoCode?.getStringFormattedAmount()

            // Make the text
            if (discountAmount != null) {
                val message: String
                message = String.format(
                    fragment.getString(R.string.promo_code_description),
                    discountAmount
                )

                // Colorize the part of the text that will be replaced by the promo code.
                descriptionText = spanner.colorTextSpan(
                    message,
                    discountAmount,
                    R.color.brick,
                    false
                )
            }
        }

        return descriptionText
    }

    /**
     * Dismisses the dialog whatever view was clicked.
     */
    fun onClickStartOrder(view: View) {
        fragment.dismiss()
    }

    fun setActivity(activity: StorefrontActivity) {
        this.activity = activity
    }

    fun setPromoCode(promoCode: PromoCode) {
        this.promoCode = promoCode
    }
}
