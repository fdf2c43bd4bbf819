/*
 * Request body that wraps a cart together with an optional order-fees flag.
 */
package com.torrovik.storefront.models

import com.google.gson.annotations.SerializedName

class OrderSubmission {

    @SerializedName("order")
    var order: Cart? = null

    @SerializedName("include_order_fees")
    var includeOrderFee: Boolean? = null

}
