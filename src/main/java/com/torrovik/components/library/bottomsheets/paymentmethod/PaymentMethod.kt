package com.torrovik.components.library.bottomsheets.paymentmethod

import androidx.annotation.DrawableRes

/**
 * Implementations must supply title and iconResId, while subtitle may be null.
 */
interface PaymentMethod {
    val title: String
    val subtitle: String?
    @get:DrawableRes val iconResId: Int
}
