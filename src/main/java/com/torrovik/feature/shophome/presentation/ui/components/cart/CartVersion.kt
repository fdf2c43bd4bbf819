/*
 * Declares two constants, V1 and V2, with ordinals 0 and 1 and no fields or methods.
 */
package com.torrovik.feature.shophome.presentation.ui.components.cart

enum class CartVersion {
    V1,
    V2
}
