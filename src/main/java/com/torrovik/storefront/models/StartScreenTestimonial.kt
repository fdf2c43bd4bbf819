/*
 * Testimonial comment, author and avatar drawable, each nullable and defaulting to null.
 */
package com.torrovik.storefront.models

import android.graphics.drawable.Drawable

data class StartScreenTestimonial(
    val comment: String? = null,
    val author: String? = null,
    val avatar: Drawable? = null
)
