/*
 * Plain holder of search box settings, where only the hint and the margin flag have no defaults.
 */
package com.torrovik.remote.models.shop

data class SearchBoxData(
    var hint: String,
    var shouldSetMargin: Boolean,
    var isEditTextClickable: Boolean = true,
    var enableMapExpandLayout: Boolean = false,
    var shopList: List<SearchShop> = emptyList()
)
