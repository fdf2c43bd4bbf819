/*
 * Gson-mapped styling values, each nullable and read from snake_case JSON keys.
 */
package com.torrovik.core.data.models.customization

import com.google.gson.annotations.SerializedName

data class UICustomizationResponse(
    @SerializedName("font_family") val fontFamily: Int?,
    @SerializedName("font_color") val fontColor: Int?,
    val color: Int?,
)
