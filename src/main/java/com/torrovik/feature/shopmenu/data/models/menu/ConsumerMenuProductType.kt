/*
 * Holds one product type with its own price, its parent productId and its addon ids, mapped from
 * JSON by Gson.
 */
package com.torrovik.feature.shopmenu.data.models.menu

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class ConsumerMenuProductType(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("price")
    val priceInPennies: Int = 0,
    @SerializedName("unavailable")
    val unavailable: Boolean = false,
    @SerializedName("productId")
    val productId: Int = 0,
    @SerializedName("addonIds")
    val addonIds: List<Int> = emptyList(),
) {
    /**
     * Divides the penny count by 100 exactly, so 1250 gives 12.5 and 1200 gives 12; the result's
     * scale is not fixed at two places.
     */
    val priceInDollars: BigDecimal
        get() = BigDecimal.valueOf(priceInPennies.toLong()).divide(BigDecimal(100))
}
