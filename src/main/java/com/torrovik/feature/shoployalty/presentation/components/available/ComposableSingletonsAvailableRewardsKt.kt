/*
 * Holds two reusable composable lambdas that each render one reward item. One uses the cart layout
 * and the other the feed layout, each with a fixed colour and a click handler that does nothing.
 */
package com.torrovik.feature.shoployalty.presentation.components.available

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.torrovik.feature.shoployalty.presentation.components.cart.CartRewardItem
import com.torrovik.feature.shoployalty.presentation.components.feed.FeedRewardItem
import com.torrovik.feature.shoployalty.presentation.components.reward.RewardItemUI

internal val lambda1: @Composable (RewardItemUI) -> Unit = { item: RewardItemUI ->
    val loyaltyNumberColor = Color(0xFF17723E)
    CartRewardItem(
        item = item,
        onClick = {},
        color = loyaltyNumberColor
    )
}

/**
 * Same shape as lambda1, but uses the feed layout and passes its colour inline.
 */
internal val lambda2: @Composable (RewardItemUI) -> Unit = {
    FeedRewardItem(
        item = it,
        onClick = {  },
        color = Color(0xFFDA3327)
    )
}
