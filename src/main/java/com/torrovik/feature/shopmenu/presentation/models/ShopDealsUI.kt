/*
 * Immutable display state for one shop's deals, with its label text taken from a string resource.
 */
package com.torrovik.feature.shopmenu.presentation.models

import androidx.annotation.StringRes

data class ShopDealsUI(
    val shopId: Int,
    val dealsNumber: Int,
    val selectedDealName: String?,
    val isEnabled: Boolean,
    @StringRes val dealsStringRes: Int,
)
