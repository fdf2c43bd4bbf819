/*
 * List heading item keyed by its Int title value.
 */
package com.torrovik.storefront.models.order

import com.torrovik.storefront.view.general.adapter.RecyclerItem

data class OrderTitleItem(
    val title: Int
) : RecyclerItem<Int> {

    override val uniqueField: Int = title
}
