/*
 * Maps shipping types to picker string resources, and converts between the toggle component's enum
 * and the domain enum in both directions.
 */
package com.torrovik.core.util.extensions

import com.torrovik.core.R
import com.torrovik.remote.models.shop.ShippingType
import com.torrovik.components.library.formelements.toggle.ShippingType as ToggleShippingType
import com.torrovik.core.domain.models.order.ShippingType as DomainShippingType

val ShippingType.resId : Int
    get() = when (this) {
        ShippingType.DELIVERY -> R.string.picker_delivery
        ShippingType.PICKUP -> R.string.picker_pickup
    }

val ToggleShippingType.toDomainShippingType
    get() = when (this) {
        ToggleShippingType.DELIVERY -> DomainShippingType.DELIVERY
        ToggleShippingType.PICKUP -> DomainShippingType.PICKUP
    }

val DomainShippingType.toComponentLibraryShippingType
    get() = when (this) {
        DomainShippingType.DELIVERY -> ToggleShippingType.DELIVERY
        DomainShippingType.PICKUP -> ToggleShippingType.PICKUP
    }
