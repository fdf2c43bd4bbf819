/*
 * Fee kinds, mapped from the JSON values flat and percent.
 */
package com.torrovik.remote.models.delivery

import com.google.gson.annotations.SerializedName

enum class FeeType {
    @SerializedName("flat")
    FLAT,
    @SerializedName("percent")
    PERCENTAGE,
}
