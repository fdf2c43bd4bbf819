/*
 * Fixed sample states for the shop deals previews, each pairing a deal count with an optional
 * selected deal name and a count label resource.
 */
package com.torrovik.feature.shopmenu.presentation.ui.components

import androidx.annotation.StringRes
import com.torrovik.feature.shopmenu.presentation.R

enum class ShopDealsState(
    val number: Int = 0,
    val selectedDealName: String? = null,
    @StringRes val dealsStringRes: Int = R.string.deals_available
) {
    /**
     * Only this entry swaps in the singular string; every other entry keeps the default plural
     * resource.
     */
    OneDealAvailable(number = 1, dealsStringRes = R.string.deal_available),
    FourDealsAvailable(number = 4),
    HasSelectedDeal(number = 3, selectedDealName = "Supreme Combo"),
    HasTooLongDescription(number = 3, selectedDealName = "Supreme Combo with a lot of delicious food"),
}
