/*
 * Collapses an add-on's repeated selections into one counted entry per distinct selection.
 */
package com.torrovik.storefront.util.extension

import com.torrovik.remote.models.product.GroupedSelection
import com.torrovik.remote.models.product.ProductAddOn

const val PRODUCT_EXTENSIONS_FILE: String = "com.torrovik.storefront.util.extension.ProductExtensionsKt"

/**
 * Selections are grouped by hashCode, so equal-hash selections merge. groupBy keeps first-seen
 * order, and null selections give an empty list.
 */
fun ProductAddOn.getGroupedSelections(): List<GroupedSelection> =
    selections?.groupBy { it.hashCode() }?.values?.map { GroupedSelection(selection = it.first(), count = it.size) } ?: listOf()
