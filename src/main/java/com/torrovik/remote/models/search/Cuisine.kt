/*
 * Gson model of a cuisine with a name and a seo_representation, both nullable and defaulting to
 * null, made Parcelable by Parcelize.
 */
package com.torrovik.remote.models.search

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Cuisine(
    @SerializedName("name")
    val name: String? = null,

    @SerializedName("seo_representation")
    val seoRepresentation: String? = null
) : Parcelable
