/*
 * Three singleton cases let a when over this sealed class be exhaustive without an else branch.
 */
package com.torrovik.feature.shoployalty.presentation.components.points

sealed class ShopLoyaltyProgressState {
    data object GuestUserProgressState : ShopLoyaltyProgressState()

    data object ShopNotPartOfLoyaltyProgressProgram : ShopLoyaltyProgressState()

    data object EarningPointsProgressState : ShopLoyaltyProgressState()
}
