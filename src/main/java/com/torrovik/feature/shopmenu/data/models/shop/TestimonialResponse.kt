/*
 * Holds one testimonial's comment and author text, parsed by Gson. Either may be null.
 */
package com.torrovik.feature.shopmenu.data.models.shop

import com.google.gson.annotations.SerializedName

data class TestimonialResponse(
    @SerializedName("comment")
    val comment: String? = null,

    @SerializedName("author")
    val author: String? = null,
)
