/*
 * Groups feed dimensions, defaulting to a CartButton built with its own defaults.
 */
package com.torrovik.feature.mssfeed.presentation.theme

data class FeedDimens(
    val cartButton: CartButton = CartButton(),
)
