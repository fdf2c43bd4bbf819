/*
 * Lists the shop home screen's actions as one sealed set, so a when over them must be exhaustive.
 * Three actions carry an Activity alongside their data.
 */
package com.torrovik.feature.shophome.presentation

import android.app.Activity
import com.torrovik.feature.shoployalty.presentation.components.reward.RewardItemUI
import com.torrovik.feature.shopmenu.domain.models.menu.Product

sealed interface ShopHomeAction {
    data object OnRetryAvailableRewards : ShopHomeAction
    data class OnViewReward(val reward: RewardItemUI) : ShopHomeAction
    data class OnProductItemClick(val product: Product, val featureType: FeatureType, val activity: Activity) : ShopHomeAction
    data class OpenDeals(val activity: Activity) : ShopHomeAction
    data class NavigateToAddressSelection(val activity: Activity) : ShopHomeAction
}
