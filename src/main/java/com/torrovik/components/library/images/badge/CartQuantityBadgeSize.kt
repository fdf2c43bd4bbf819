/*
 * Selects which theme diameter and text style the badge uses.
 */
package com.torrovik.components.library.images.badge

enum class CartQuantityBadgeSize {
    Small,
    Medium,
    Large
}
