/*
 * Opens the item details screen from four kinds of source: a menu item, a reward item, a recently
 * ordered item, or an item already in the cart. Each method builds its intent with an
 * ItemDetailsV2Activity factory and starts it with no transition options, so what each intent
 * carries is decided by those factories.
 */
package com.torrovik.storefront.view.launchers

import android.content.Context

import com.torrovik.feature.reorderingv2.domain.model.RecentOrderedItemId
import com.torrovik.feature.shopmenuv2.domain.model.ItemId
import com.torrovik.feature.shopmenuv2.presentation.launchers.ItemDetailsLauncher
import com.torrovik.storefront.view.ItemDetailsV2Activity

import kotlin.uuid.Uuid

class ItemDetailsV2LauncherImpl : ItemDetailsLauncher {
    override fun launch(context: Context, shopUuid: String, itemId: ItemId) {
        context.startActivity(
            ItemDetailsV2Activity.newIntent(context, shopUuid, itemId)
        )
    }

    override fun launchReward(context: Context, shopUuid: String, rewardItemId: ItemId) {
        context.startActivity(
            ItemDetailsV2Activity.newRewardIntent(context, shopUuid, rewardItemId)
        )
    }

    /**
     * Overloads the menu-item launch, and Kotlin selects this one because the argument is a
     * RecentOrderedItemId rather than an ItemId.
     */
    override fun launch(context: Context, shopUuid: String, recentOrderedItemId: RecentOrderedItemId) {
        context.startActivity(
            ItemDetailsV2Activity.newIntent(context, shopUuid, recentOrderedItemId)
        )
    }

    /**
     * Unlike the other three methods, this one takes no shop UUID, only the cart item's Uuid.
     */
    override fun launch(context: Context, cartItemUuid: Uuid) {
        context.startActivity(ItemDetailsV2Activity.newIntent(context, cartItemUuid))
    }
}
