/*
 * Command carrying a shop card and its position, passed unchanged in that order to onShopClicked.
 */
package com.torrovik.feature.discoverfeed.presentation.command

import com.torrovik.components.library.patterns.cards.ShopCardModel

internal data class ShopClicked(
    private val position: Int,
    private val shop: ShopCardModel
) : UIAction {
    override fun execute(receiver: UIActionsReceiver) {
        receiver.onShopClicked(position, shop)
    }
}
