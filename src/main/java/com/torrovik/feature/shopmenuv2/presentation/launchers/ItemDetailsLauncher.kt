/*
 * Declares four ways to open item details from a context: by shop and item, by cart item UUID, by
 * shop and recently ordered item, or as a reward item.
 */
package com.torrovik.feature.shopmenuv2.presentation.launchers

import android.content.Context
import com.torrovik.feature.shopmenuv2.domain.model.ItemId
import com.torrovik.feature.reorderingv2.domain.model.RecentOrderedItemId
import kotlin.uuid.Uuid

interface ItemDetailsLauncher {
    fun launch(context: Context, shopUuid: String, itemId: ItemId)

    fun launch(context: Context, cartItemUuid: Uuid)

    fun launch(context: Context, shopUuid: String, recentOrderedItemId: RecentOrderedItemId)

    fun launchReward(context: Context, shopUuid: String, rewardItemId: ItemId)
}
