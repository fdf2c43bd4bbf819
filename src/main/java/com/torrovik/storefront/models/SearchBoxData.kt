package com.torrovik.storefront.models

/**
 * Only hint and shouldSetMargin are required; by default the box is clickable, has no map
 * expansion and shows no shops.
 */
data class SearchBoxData(
    // hint text for the search field
    var hint: String,
    // bool to determine to set margin of edit text
    var shouldSetMargin: Boolean,
    // bool to determine if field is clickable
    var isEditTextClickable: Boolean = true,
    // bool to determine if field is an expand map field
    var enableMapExpandLayout: Boolean = false,
    // shops shown with the search box
    var shopList: List<SearchShop> = emptyList()
)
