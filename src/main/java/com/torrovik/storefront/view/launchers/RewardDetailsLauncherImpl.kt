/*
 * Opens item details for a reward, either by finding the reward in the cart of a given shop or
 * from a known cart index. getCartIndexOfReward reads CartManager's shop and cart at call time, so
 * the result reflects the cart as it is when launch runs.
 */
package com.torrovik.storefront.view.launchers

import android.content.Context
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.util.extensions.getCartItems
import com.torrovik.core.util.extensions.getRewardItem
import com.torrovik.feature.launchers.RewardDetailsLauncher
import com.torrovik.storefront.managers.CartManager
import com.torrovik.storefront.view.ItemDetailsActivity

class RewardDetailsLauncherImpl(
    private val cartManager: CartManager
) : RewardDetailsLauncher {
    override fun launch(
        context: Context,
        shopId: Int,
        location: ApplicationLocation,
        parentActivityName: String?
    ) {
        context.startActivity(
            ItemDetailsActivity.newIntent(
                context,
                shopId,
                getCartIndexOfReward(shopId),
                location,
                parentActivityName
            )
        )
    }
    override fun launch(
        context: Context,
        cartIndex: Int,
        hasPhoto: Boolean,
        location: ApplicationLocation,
        parentActivityName: String?
    ) {
        context.startActivity(
            ItemDetailsActivity.newIntent(context, cartIndex, hasPhoto, location)
        )
    }

    /**
     * Returns -1 when the cart has no shop or belongs to another shop; otherwise it returns
     * indexOf of the reward item within the cart items. For example, if the cart is for shop 12
     * with the reward at position 2, shopId 12 gives 2 and shopId 7 gives -1.
     */
    private fun getCartIndexOfReward(shopId: Int): Int {
        val shop = cartManager.shop
        val id = shop?.shopId ?: -1
        return if (id != -1 && id == shopId) {
            cartManager.cart.getCartItems().indexOf(cartManager.cart.getRewardItem)
        } else -1
    }
}
