/*
 * Holds one testimonial's comment text together with its author's name.
 */
package com.torrovik.feature.shop.domain.models

data class Testimonial(
    val comment: String,
    val author: String
)
