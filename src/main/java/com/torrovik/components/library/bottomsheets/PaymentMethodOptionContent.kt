/*
 * Describes one payment option row: title and icon resources, a leading-icon tint flag that
 * defaults to false, and a click callback.
 */
package com.torrovik.components.library.bottomsheets

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class PaymentMethodOptionContent(
    @StringRes val titleRes: Int,
    @DrawableRes val leadingIconRes: Int,
    @DrawableRes val trailingIconRes: Int,
    val leadingIconTintAvailable: Boolean = false,
    val onClick: () -> Unit,
)
