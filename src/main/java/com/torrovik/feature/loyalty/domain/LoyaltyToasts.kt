package com.torrovik.feature.loyalty.domain

import kotlinx.coroutines.flow.Flow

/**
 * Both flows emit nullable models; redeem messages are requested per shop id.
 */
interface LoyaltyToasts {

    val cartMessagesFlow: Flow<CartLoyaltyToastsModel?>

    val menuMessagesFlow: Flow<MenuLoyaltyToastsModel?>

    fun getRedeemItemMessage(shopId: Int): Flow<LoyaltyRedeemProductToastsModel?>
}
