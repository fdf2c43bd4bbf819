package com.torrovik.storefront.view.launchers

import android.content.Context

import com.torrovik.feature.shopmenuv2.domain.models.RecentOrderedItemId
import com.torrovik.feature.shopmenuv2.domain.models.ShopUuid
import com.torrovik.feature.shopmenuv2.presentation.launchers.ItemDetailsLauncher
import com.torrovik.storefront.view.ItemDetailsV2Activity

import kotlin.uuid.Uuid

class ItemDetailsV2LauncherImpl : ItemDetailsLauncher {
    /**
     * The overloads pick the item by menu item id, recent-order id or cart item UUID.
     */
    override fun launch(context: Context, shopUuid: ShopUuid, itemId: Int) {
        context.startActivity(
            ItemDetailsV2Activity.newIntent(context, shopUuid, itemId)
        )
    }

    /**
     * Reward items use their own intent so the screen opens them as rewards.
     */
    override fun launchReward(context: Context, shopUuid: ShopUuid, rewardItemId: Int) {
        context.startActivity(
            ItemDetailsV2Activity.newRewardIntent(context, shopUuid, rewardItemId)
        )
    }

    override fun launch(context: Context, shopUuid: ShopUuid, recentOrderedItemId: RecentOrderedItemId) {
        context.startActivity(
            ItemDetailsV2Activity.newIntent(context, shopUuid, recentOrderedItemId)
        )
    }

    /**
     * No shop is needed here; the cart item UUID alone identifies the item.
     */
    override fun launch(context: Context, cartItemUuid: Uuid) {
        context.startActivity(ItemDetailsV2Activity.newIntent(context, cartItemUuid))
    }
}
