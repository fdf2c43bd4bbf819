/*
 * Shows the coupon section as a lazy-list item only when the shop has deals. A tap on it becomes
 * an action that opens the deals screen.
 */
package com.torrovik.feature.shophome.presentation

import android.app.Activity

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.ui.compose.utils.noRippleClickable
import com.torrovik.feature.shophome.presentation.model.ShopHomeUIState
import com.torrovik.feature.shophome.presentation.ui.components.coupon.CouponSection

class DealsItemContent(
    private val uiState: ShopHomeUIState.Success,
    private val activity: Activity?,
    private val onAction: (ShopHomeAction) -> Unit,
) {
    @Composable
    fun LazyItemScope.Content() {
        // With zero deals the item emits nothing, so there is no empty coupon card and no stray
        // spacing.
        if (uiState.shopDealsCount > 0) {
            CouponSection(
                dealsCount = uiState.shopDealsCount,
                modifier = Modifier
                    .padding(bottom = SliceTheme.dimens.spacing24)
                    .noRippleClickable(
                        onClick = {
                            activity?.let { onAction(ShopHomeAction.OpenDeals(it)) }
                        }
                    )
            )
        }
    }
}
