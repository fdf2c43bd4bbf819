/*
 * Sorts items by ProductType price in ascending order; each item must be a ProductType, and null
 * prices sort first.
 */
package com.torrovik.storefront.viewmodels

import com.torrovik.remote.models.product.ProductType

import java.util.Comparator

class ProductTypePriceComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((a as ProductType).price, (b as ProductType).price)
}
