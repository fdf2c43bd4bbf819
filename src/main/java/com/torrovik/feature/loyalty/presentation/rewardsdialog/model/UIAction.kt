/*
 * Sealed set of events raised from the rewards dialog, so a when over them can match every case.
 */
package com.torrovik.feature.loyalty.presentation.rewardsdialog.model

import com.torrovik.core.domain.models.shop.Shop
import com.torrovik.feature.loyalty.domain.model.EligibleShop

sealed interface UIAction {
    data object DialogViewed : UIAction
    /**
     * Redeem carries an EligibleShop, while MenuButtonClicked carries a plain Shop.
     */
    data class RedeemButtonClicked(val shop: EligibleShop) : UIAction
    data object OpenSearchTabClicked : UIAction
    data class MenuButtonClicked(val shop: Shop) : UIAction
    data object HideDialogSheet : UIAction
    data object OpenSupportClicked : UIAction
}
