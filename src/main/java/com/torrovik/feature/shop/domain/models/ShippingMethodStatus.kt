/*
 * Enumerates shipping method states; isOpenOrOutOfZone is true only for OPEN and OUT_OF_ZONE.
 */
package com.torrovik.feature.shop.domain.models

enum class ShippingMethodStatus {
    OPEN,
    PAUSED,
    CLOSED,
    UNAVAILABLE,
    OUT_OF_ZONE;

    fun isOpenOrOutOfZone(): Boolean =
        this == OPEN || this == OUT_OF_ZONE
}
