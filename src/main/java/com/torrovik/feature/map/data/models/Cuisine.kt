/*
 * Gson model of a cuisine, holding its display name and SEO form.
 */
package com.torrovik.feature.map.data.models

import com.google.gson.annotations.SerializedName

data class Cuisine(
    @SerializedName("name")
    val name: String,
    @SerializedName("seo_representation")
    val seoRepresentation: String,
)
