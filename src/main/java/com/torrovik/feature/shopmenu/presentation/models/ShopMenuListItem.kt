/*
 * Common sealed type for shop menu list rows, each carrying a key.
 */
package com.torrovik.feature.shopmenu.presentation.models

sealed interface ShopMenuListItem {
    val key: String
}
