/*
 * Exposes the author, comment and avatar of one testimonial for display; each getter reads the
 * current testimonial, which can be replaced, and onDestroy does nothing.
 */
package com.torrovik.storefront.viewmodels

import android.graphics.drawable.Drawable
import com.torrovik.storefront.models.StartScreenTestimonial

class StartScreenTestimonialViewModel(var testimonial: StartScreenTestimonial) {

    fun getAuthor(): String? {
        return testimonial.author
    }

    fun getComment(): String? {
        return testimonial.comment
    }

    fun getAvatar(): Drawable? {
        return testimonial.avatar
    }

    fun onDestroy() {
    }

}
