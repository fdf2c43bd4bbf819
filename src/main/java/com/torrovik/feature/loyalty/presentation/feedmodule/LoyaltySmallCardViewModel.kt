/*
 * Forwards card UI actions to the loyalty analytics delegate, tagging each with HomeMainScreen as
 * the location.
 */
package com.torrovik.feature.loyalty.presentation.feedmodule

import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.viewmodel.SliceViewModel
import com.torrovik.feature.loyalty.analytics.LoyaltyAnalyticsDelegate
import com.torrovik.feature.loyalty.presentation.feedmodule.model.UIAction

internal class LoyaltySmallCardViewModel(
    private val analyticsDelegate: LoyaltyAnalyticsDelegate,
) : SliceViewModel() {
    /**
     * Holds no state, so repeated actions each produce another analytics call; nothing is
     * deduplicated.
     */
    fun handleUIActions(action: UIAction) {
        when (action) {
            UIAction.OnCardViewed -> analyticsDelegate.onLoyaltyCardViewed(ApplicationLocation.HomeMainScreen)
            UIAction.OnCardClicked -> analyticsDelegate.onLoyaltyCardClicked(ApplicationLocation.HomeMainScreen)
        }
    }
}
