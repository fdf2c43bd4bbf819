/*
 * Gson maps the JSON strings flat and percent onto these constants.
 */
package com.torrovik.storefront.models

import com.google.gson.annotations.SerializedName

enum class FeeType {

    @SerializedName("flat")
    FLAT,

    @SerializedName("percent")
    PERCENTAGE
}
