/*
 * Gson model for an announcement card's title, subtitle, call-to-action text and URL, and image
 * URL. Every field defaults to null.
 */
package com.torrovik.storefront.models.feed.content.data

import com.google.gson.annotations.SerializedName

class FeedAnnouncementCardData (
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("subtitle")
    var subtitle: String? = null,
    @SerializedName("cta_text")
    var ctaText: String? = null,
    @SerializedName("cta_url")
    var ctaUrl: String? = null,
    @SerializedName("image_url")
    var imageUrl: String? = null
)
