/*
 * Shows the deals coupon section as a lazy list item when the shop has deals, and turns a tap
 * anywhere on the section into an OpenDeals action.
 */
package com.torrovik.feature.shophome.presentation

import android.app.Activity
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.ui.compose.utils.noRippleClickable
import com.torrovik.feature.shophome.presentation.model.ShopHomeUIState
import com.torrovik.feature.shophome.presentation.ui.components.coupon.CouponSection

internal class LegacyShopHomeCouponItem(
    private val uiState: ShopHomeUIState.Success,
    private val activity: Activity?,
    private val onAction: (ShopHomeAction) -> Unit,
) {

    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        val shopDealsCount = uiState.shopDealsCount
        // A count of zero or less emits nothing, so the item has no content and takes no space in
        // the list.
        if (shopDealsCount > 0) {
            val modifier = Modifier.padding(bottom = SliceTheme.dimens.spacing24)
            // Remembered on activity and onAction; OpenDeals is built from the activity, so with
            // no activity the tap is dropped.
            val onDealsClick = remember(activity, onAction) {
                {
                    if (activity != null) {
                        onAction(ShopHomeAction.OpenDeals(activity))
                    }
                }
            }
            CouponSection(
                dealsCount = shopDealsCount,
                modifier = modifier.noRippleClickable(onDealsClick),
            )
        }
    }
}
