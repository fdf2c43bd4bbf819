/*
 * Names product feature sections, each carrying its lowercase string key.
 */
package com.torrovik.feature.shophome.presentation

enum class FeatureType(val typeName: String) {
    MENU("menu"),
    HOUSE_FAVORITE("house_favorites"),
    BEST_SELLER("best_seller")
}
