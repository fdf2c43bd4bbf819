/*
 * Where a filter applies, with a lowercase text value for each constant.
 */
package com.torrovik.storefront.models

enum class CategoryFilterLocation(val value: String) {
    FEED_SEARCH("feed search"),
    MENU("menu")
}
