/*
 * Pairs banner text and an optional Int icon with the BannerType it is shown as.
 */
package com.torrovik.feature.loyalty.domain.model.messaging

data class Message(
    val message: String,
    val icon: Int?,
    val bannerType: BannerType
)
