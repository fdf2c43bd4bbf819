/*
 * Gson model for an announcement card with a title, subtitle, cta text and URL, and image URL.
 * Every field is mutable and nullable, and each defaults to null when its key is missing.
 */
package com.torrovik.remote.models.feed

import com.google.gson.annotations.SerializedName

class FeedAnnouncementCardData (@SerializedName("title") var title:String? = null,
                                @SerializedName("subtitle") var subtitle:String? = null,
                                @SerializedName("cta_text") var ctaText:String? = null,
                                @SerializedName("cta_url") var ctaUrl:String? = null,
                                @SerializedName("image_url") var imageUrl:String? = null)
