/*
 * Where a category filter appears, each with its string value.
 */
package com.torrovik.remote.models.category

enum class CategoryFilterLocation(val value: String) {
    FEED_SEARCH("feed search"),
    MENU("menu")
}
