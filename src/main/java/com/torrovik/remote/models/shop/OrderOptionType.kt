/*
 * Gson model pairing a nullable id with a nullable name, made Parcelable by Parcelize; neither has
 * a default, so code must pass both.
 */
package com.torrovik.remote.models.shop

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderOptionType(
    @SerializedName("id")
    val id: Int?,

    @SerializedName("name")
    val name: String?
) : Parcelable
