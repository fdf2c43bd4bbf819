/*
 * Gson model of one eligible shop: identity, image, ETA ranges, distance, open and scheduling
 * flags, and UI customization from "direct_web_settings".
 */
package com.torrovik.feature.loyalty.data.model.shops

import com.google.gson.annotations.SerializedName
import com.torrovik.core.data.models.customization.UICustomizationResponse
import java.math.BigDecimal

/**
 * Name and distance also accept the alternate keys shop_name and distance_to_user, and distance
 * uses BigDecimal to keep the exact decimal.
 */
data class EligibleShopResponse(
    @SerializedName("shop_id") val id: Int,
    @SerializedName("name", alternate = ["shop_name"]) val name: String,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("eta") val eta: ETAResponse? = null,
    @SerializedName("distance", alternate = ["distance_to_user"]) val distance: BigDecimal? = null,
    @SerializedName("accepts_scheduled_orders") val acceptsScheduledOrders: Boolean,
    @SerializedName("is_open_for_delivery") val isOpenForDelivery: Boolean,
    @SerializedName("is_open_for_pickup") val isOpenForPickup: Boolean,
    @SerializedName("direct_web_settings") val uiCustomization: UICustomizationResponse? = null,
)
