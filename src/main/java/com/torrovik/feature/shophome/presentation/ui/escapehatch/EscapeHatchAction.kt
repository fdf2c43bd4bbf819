/*
 * Lists the user actions the escape hatch can emit: recent-shop clicks carry the chosen shop, and
 * location clicks carry the calling activity.
 */
package com.torrovik.feature.shophome.presentation.ui.escapehatch

import android.app.Activity

import com.torrovik.core.domain.models.shop.Shop

sealed interface EscapeHatchAction {
    data object OnFindAnotherShopClick : EscapeHatchAction
    data object OnCurrentShopClick : EscapeHatchAction
    data class OnRecentShopClick(val shop: Shop.Details) : EscapeHatchAction
    data class OnMyLocationClick(val activity: Activity) : EscapeHatchAction
}
