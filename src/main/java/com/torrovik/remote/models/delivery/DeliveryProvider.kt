/*
 * Lists delivery providers, each mapped by Gson to a lowercase JSON string that is also kept as
 * type.
 */
package com.torrovik.remote.models.delivery

import com.google.gson.annotations.SerializedName

enum class DeliveryProvider(val type : String) {
    @SerializedName("shop")
    SHOP("shop"),
    @SerializedName("doordash")
    DOORDASH("doordash"),
    @SerializedName("uber")
    UBER("uber")
}
