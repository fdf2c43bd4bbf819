/*
 * Exposes loyalty banner messages for the menu, the cart and one redeemable item, each as a stream
 * of Guava Optionals, so a consumer can receive an empty value.
 */
package com.torrovik.core.services.loyalty

import com.google.common.base.Optional
import com.torrovik.core.services.loyalty.analytics.RewardsBannerViewedEvent
import kotlinx.coroutines.flow.Flow

interface LoyaltyToasts {

    fun getRedeemItemMessage(itemId: Int): Flow<Optional<Message>>

    val menuMessagesFlow: Flow<Optional<Message>>

    val cartMessagesFlow: Flow<Optional<Message>>

    fun clear()

    /**
     * bannerType also decides which snackbar layout the menu use case builds.
     */
    data class Message(
        val message: String,
        val icon: Int?,
        val bannerType: RewardsBannerViewedEvent.BannerType,
    )
}
