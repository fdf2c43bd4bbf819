/*
 * Gson payload for submitting an order, carrying the cart, the requested option types and whether
 * order fees are included; every field starts null.
 */
package com.torrovik.remote.models.order

import com.google.gson.annotations.SerializedName
import com.torrovik.remote.models.cart.Cart

class OrderSubmission {
    @SerializedName("order_option_types") var orderOptionTypes: List<OrderOptionTypeRequest>? = null
    @SerializedName("order") var order: Cart? = null
    @SerializedName("include_order_fees") var includeOrderFee: Boolean? = null
}
