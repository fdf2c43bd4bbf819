/*
 * Payment detail row with an optional name and description, keyed by a supplied Int.
 */
package com.torrovik.storefront.models.order

import com.torrovik.storefront.view.general.adapter.RecyclerItem

data class OrderTrackingPaymentDetailsItem(
    override val uniqueField: Int,
    val name: String?,
    val description: String?
) : RecyclerItem<Int>
