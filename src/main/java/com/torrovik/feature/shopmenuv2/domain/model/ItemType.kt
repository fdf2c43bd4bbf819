package com.torrovik.feature.shopmenuv2.domain.model

/**
 * Domain representation of menu item types.
 */
sealed class ItemType {
    data object Generic : ItemType()

    /**
     * Holds the raw type string when it matches no dedicated case.
     */
    data class Unknown(val raw: String) : ItemType()
}
