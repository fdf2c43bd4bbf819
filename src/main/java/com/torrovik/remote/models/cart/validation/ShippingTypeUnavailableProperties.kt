/*
 * Holds the error details for when a shop cannot use a shipping type: the shop id, plus its
 * shipping type and shop state kept as raw strings.
 */
package com.torrovik.remote.models.cart.validation

import com.google.gson.annotations.SerializedName
import com.torrovik.core.data.commonmappers.EnumMapper
import com.torrovik.core.domain.models.order.ShippingType

data class ShippingTypeUnavailableProperties(
    @SerializedName("shipping_type")
    private val shippingTypeValue: String,
    @SerializedName("shop_id")
    val shopId: Int,
    @SerializedName("shop_state")
    private val shopStateValue: String
) {
    /**
     * Converts the raw string on every read through EnumMapper, with PICKUP passed as the default.
     */
    val shippingType: ShippingType
        get() = EnumMapper.extractEnumValue(
            ShippingType::class.java,
            shippingTypeValue,
            ShippingType.PICKUP
        )
}
