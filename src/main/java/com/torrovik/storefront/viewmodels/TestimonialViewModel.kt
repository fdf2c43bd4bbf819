/*
 * Exposes a testimonial's author and comment, read live from the replaceable testimonial property.
 */
package com.torrovik.storefront.viewmodels

import com.torrovik.remote.models.shop.Testimonial

class TestimonialViewModel(var testimonial: Testimonial) : ViewModel {
    val author: String?
        get() = testimonial.author

    val comment: String?
        get() = testimonial.comment

    override fun onDestroy() {
    }
}
