/*
 * A payment method with only a title, an optional subtitle and a default icon resource.
 */
package com.torrovik.components.library.bottomsheets.paymentmethod

import com.torrovik.components.library.R

internal data class SimplePaymentMethod(
    override val title: String,
    override val iconResId: Int = R.drawable.acl_ic_close,
    override val subtitle: String? = null
): PaymentMethod
