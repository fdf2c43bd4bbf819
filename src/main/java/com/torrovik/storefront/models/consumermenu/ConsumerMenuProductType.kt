/*
 * Product type entry of a consumer menu read from JSON, with its price held as whole pennies.
 */
package com.torrovik.storefront.models.consumermenu

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class ConsumerMenuProductType (
    @SerializedName("id")
    val id : Int = 0,
    @SerializedName("name")
    val name : String = "",
    @SerializedName("price")
    val priceInPennies : Int = 0,
    @SerializedName("unavailable")
    val unavailable : Boolean = false,
    @SerializedName("productId")
    val productId: Int = 0,
    @SerializedName("addonIds")
    val addonIds : List<Int> = arrayListOf()
)
{
    /**
     * Dividing by 100 always terminates, so it never throws; 250 pennies gives 2.5 and 300 gives
     * 3, not 2.50 or 3.00.
     */
    fun getPriceInDollars(): BigDecimal {
        val dollars: BigDecimal = priceInPennies.toBigDecimal()
        return dollars.divide(BigDecimal(100))
    }
}
