/*
 * Maps the JSON strings for fee kinds onto Kotlin constants through Gson.
 */
package com.torrovik.feature.map.data.models

import com.google.gson.annotations.SerializedName

enum class FeeType {
    @SerializedName("flat")
    FLAT,

    @SerializedName("percentage")
    PERCENTAGE,
}
