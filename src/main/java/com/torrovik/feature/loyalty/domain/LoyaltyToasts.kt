package com.torrovik.feature.loyalty.domain

import com.torrovik.core.utils.optional.Optional
import com.torrovik.feature.loyalty.domain.model.messaging.Message
import kotlinx.coroutines.flow.Flow

/**
 * Both flows emit optional messages; redeem messages are requested per shop id.
 */
interface LoyaltyToasts {

    val cartMessagesFlow: Flow<Optional<Message>>

    val menuMessagesFlow: Flow<Optional<Message>>

    fun getRedeemItemMessage(shopId: Int): Flow<Optional<Message>>
}
