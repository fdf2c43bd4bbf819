/*
 * Callback through which a product type row reports a tap on its type.
 */
package com.torrovik.storefront.view

import com.torrovik.remote.models.product.ProductType

interface TypeClickListener {
    fun onClick(type: ProductType)
}
