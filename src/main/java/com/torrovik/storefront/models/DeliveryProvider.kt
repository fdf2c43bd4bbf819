/*
 * Each constant stores the same string it is serialized under.
 */
package com.torrovik.storefront.models

import com.google.gson.annotations.SerializedName

enum class DeliveryProvider(val type: String) {
    @SerializedName("shop")
    SHOP("shop"),
    @SerializedName("doordash")
    DOORDASH("doordash")
}
