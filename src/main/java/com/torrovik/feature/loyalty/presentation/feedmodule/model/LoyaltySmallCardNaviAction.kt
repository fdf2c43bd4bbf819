/*
 * Defines three stateless navigation actions for the small loyalty card, each a singleton data
 * object.
 */
package com.torrovik.feature.loyalty.presentation.feedmodule.model

sealed interface LoyaltySmallCardNaviAction {
    data object OpenRewardTab : LoyaltySmallCardNaviAction
    data object OpenRedeemScreen : LoyaltySmallCardNaviAction
    data object ShowInfoSheet : LoyaltySmallCardNaviAction
}
