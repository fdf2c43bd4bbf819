package com.torrovik.components.library.bottomsheets.paymentmethod

import com.torrovik.components.library.listItems.standard.StandardItem

/**
 * Copies only title and subtitle. Any other data on the payment method is not carried over.
 */
internal fun PaymentMethod.toStandardItem(): StandardItem = StandardItem(
    title = title,
    subtitle = subtitle,
)
