package com.torrovik.feature.shophome.presentation

import com.torrovik.feature.loyalty.presentation.feedmodule.model.LoyaltyModuleData
import com.torrovik.feature.shophome.presentation.ShopHomeContentViewModel.LoyaltyData

object LoyaltyDataVisibility {

    // The loyalty module is only passed on while the loyalty card should be shown.
    fun toVisibleLoyaltyData(
        data: LoyaltyModuleData?,
        visible: Boolean,
    ): LoyaltyData.V1 = LoyaltyData.V1(
        if (visible) {
            data
        } else {
            // A hidden card gives V1 with null data, even when module data exists.
            null
        },
    )
}
