/*
 * Holds composable lambdas in one object, so each lambda is built once and the same instance is
 * returned on every read. The two LazyItemScope lambdas are item bodies for a lazy list: a thin
 * divider, and a bottom spacer that keeps content clear of the navigation bar. The third lambda
 * fills the shop home screen content with sample data and empty callbacks for previews. That
 * sample data comes from preview providers whose chosen values are cast to the expected types. If
 * a provider's first or last value ever changes type, the cast throws and the preview fails to
 * render.
 */
package com.torrovik.feature.shophome.presentation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.core.ui.components.ThinDivider
import com.torrovik.core.ui.utils.bottomSpacerItemHeight
import com.torrovik.feature.shophome.presentation.model.ShopHomeUIState
import com.torrovik.feature.shophome.presentation.ui.components.product.productPreviewProvider
import com.torrovik.feature.shophome.presentation.ui.components.reorder.RecentOrderedItemsSectionPreviewProvider
import com.torrovik.feature.shophome.presentation.ui.components.reorder.RecentOrderedItemsViewModel
import com.torrovik.feature.shophome.presentation.ui.components.reorder.ReorderConfig
import com.torrovik.feature.shophome.presentation.ui.components.reorder.ReorderSectionPreviewProvider
import com.torrovik.feature.shophome.presentation.ui.components.reorder.ReorderViewModel
import com.torrovik.feature.shophome.presentation.ui.components.shopcard.ShopCardPreviewProvider
import com.torrovik.feature.shophome.presentation.ui.components.shopcard.ShopCardUIModel
import com.torrovik.feature.shoployalty.presentation.components.available.AvailableRewardsPreviewProvider
import com.torrovik.feature.shoployalty.presentation.components.available.AvailableRewardsState
import com.torrovik.feature.shopmenu.presentation.models.ShopMenuUIState

/**
 * Because the lambdas are vals of an object, each is allocated once on first access and shared by
 * every caller. Recomposition therefore receives an identical lambda instead of a new one.
 */
internal object ComposableSingletonsShopHomeScreenKt {
    /**
     * Draws only a ThinDivider and keeps no state, so it can be reused as the body of any lazy
     * list item.
     */
    val lambda1: @Composable LazyItemScope.() -> Unit = {
        ThinDivider()
    }

    /**
     * navigationBarsPadding comes before height, so the fixed bottomSpacerItemHeight is added on
     * top of the system navigation bar inset. The spacer's total height is the inset plus that
     * constant.
     */
    val lambda2: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier
                .navigationBarsPadding()
                .height(bottomSpacerItemHeight)
        )
    }

    // Preview content of the shop home screen with sample data and no-op callbacks
    val lambda3: @Composable () -> Unit = {
        ShopHomeScreenContent(
            ShopHomeUIState.Success(
                1,
                "first Name",
                ShippingType.DELIVERY,
                ShopCardPreviewProvider().values.last() as ShopCardUIModel.Success,
                productPreviewProvider,
                productPreviewProvider,
                ShopHomeContentViewModel.LoyaltyData.V2(
                    150u,
                    AvailableRewardsPreviewProvider().values.first() as AvailableRewardsState,
                    null
                ),
                1,
                true,
                ShopCardPreviewProvider.accountToolbarUIModelLoggedInUser
            ),
            ReorderConfig(
                ReorderSectionPreviewProvider().values.first() as ReorderViewModel.ReorderState,
                RecentOrderedItemsSectionPreviewProvider().values.first() as RecentOrderedItemsViewModel.RecentOrderedItemsState,
                {},
                {}
            ),
            ShopMenuUIState.Loading,
            {},
            { _: Int -> },
            {},
            {},
            {},
            {},
            {},
            {},
            Modifier
        )
    }
}
