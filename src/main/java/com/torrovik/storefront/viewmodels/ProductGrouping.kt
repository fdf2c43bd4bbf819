/*
 * Groups products by their name and description pair, for use with Kotlin's Grouping operations
 * such as eachCount or fold.
 */
package com.torrovik.storefront.viewmodels

import com.torrovik.remote.models.product.Product

import kotlin.collections.Grouping

class ProductGrouping(private val source: Iterable<Product>) : Grouping<Product, Pair<String?, String?>> {
    /**
     * Products with equal name and description share one key, and both fields may be null.
     */
    override fun keyOf(element: Product): Pair<String?, String?> {
        return element.name to element.description
    }

    override fun sourceIterator(): Iterator<Product> {
        // Returns a new iterator on each call, so the source must support being iterated more than
        // once.
        return source.iterator()
    }
}
