/*
 * Carries one testimonial's comment and author, and either of them may be null.
 */
package com.welsavik.data.models

import com.google.gson.annotations.SerializedName

data class TestimonialResponse(
    @SerializedName("comment")
    val comment: String? = null,
    @SerializedName("author")
    val author: String? = null,
)
