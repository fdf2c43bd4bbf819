/*
 * Holds the data StoryCard displays; accepts optionally names a string resource.
 */
package com.torrovik.feature.shop.presentation.about.components

import androidx.annotation.StringRes

data class StoryCardUIModel(
    val shopName: String,
    val imageUrl: String?,
    val description: String,
    @StringRes
    val accepts: Int?
)
