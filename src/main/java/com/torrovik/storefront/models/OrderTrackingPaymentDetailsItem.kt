/*
 * Row of name and description, keyed by uniqueField, for a recycler list.
 */
package com.torrovik.storefront.models

import com.torrovik.storefront.view.general.adapter.RecyclerItem

data class OrderTrackingPaymentDetailsItem(
    override val uniqueField: Int,
    val name: String,
    val description: String
) : RecyclerItem<Int>
