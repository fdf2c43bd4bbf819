/*
 * Enumerates the two shipping kinds, delivery and pickup.
 */
package com.torrovik.core.domain.models.order

enum class ShippingType {
    DELIVERY, PICKUP;
}
