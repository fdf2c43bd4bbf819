/*
 * Defines a payment method as a title, an optional subtitle and a drawable icon, which can be
 * turned into a StandardItem for lists.
 */
package com.torrovik.components.library.bottomsheets.paymentmethod

import androidx.annotation.DrawableRes
import com.torrovik.components.library.listItems.standard.StandardItem

interface PaymentMethod {
    val title: String
    val subtitle: String?
    @get:DrawableRes val iconResId: Int
}

/**
 * Only title and subtitle are copied, so iconResId does not reach the StandardItem.
 */
internal fun PaymentMethod.toStandardItem(): StandardItem = StandardItem(
    title = title,
    subtitle = subtitle,
)
