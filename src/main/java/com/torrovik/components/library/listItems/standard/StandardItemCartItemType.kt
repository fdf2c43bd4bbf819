/*
 * Selects the cart row layout: compact DEFAULT or taller, top-aligned EXPANDED.
 */
package com.torrovik.components.library.listItems.standard

enum class StandardItemCartItemType {
    DEFAULT,
    EXPANDED,
}
