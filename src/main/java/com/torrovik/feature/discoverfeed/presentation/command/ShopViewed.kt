/*
 * Command reporting that a shop card at a given position was viewed, forwarding both to
 * onShopViewed.
 */
package com.torrovik.feature.discoverfeed.presentation.command

import com.torrovik.components.library.patterns.cards.ShopCardModel

internal data class ShopViewed(
    private val position: Int,
    private val shop: ShopCardModel
) : UIAction {
    override fun execute(receiver: UIActionsReceiver) {
        receiver.onShopViewed(position, shop)
    }
}
