/*
 * Supplies Compose preview tooling with sample ShopLoyaltyState values: four Success variants,
 * then one Loading and one Error. The rewards and points come from RewardItemUIPreviewProvider and
 * YourPointsUIPreviewProvider, so these samples depend on how many values those providers return
 * and in what order. Kotlin runs property initializers in declaration order, so rewardsByMilestone
 * must stay above items, which reads it; moved below, it would still be null when items is built.
 * The companion's loadingPlaceholder is a fixed Success value that needs no provider instance.
 */
package com.torrovik.feature.shoployalty.presentation

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.torrovik.feature.shoployalty.presentation.components.nextmilestone.MilestoneUI
import com.torrovik.feature.shoployalty.presentation.components.points.ShopLoyaltyProgressState
import com.torrovik.feature.shoployalty.presentation.components.points.YourPointsUIPreviewProvider
import com.torrovik.feature.shoployalty.presentation.components.reward.RewardItemUI
import com.torrovik.feature.shoployalty.presentation.components.reward.RewardItemUIPreviewProvider

class ShopLoyaltyStatePreviewProvider : PreviewParameterProvider<ShopLoyaltyState> {

    /**
     * Each milestone gets the preview rewards repeated three times and flattened, then renumbered
     * so ids are unique within that milestone. For example, if the reward provider yields 2 items,
     * each milestone holds 6 with ids "0" to "5". Ids repeat across milestones, and only the 150
     * milestone's rewards are redeemable.
     */
    val rewardsByMilestone: Map<MilestoneUI, List<RewardItemUI>> = mapOf(
        MilestoneUI(
            150u,
            null,
        ) to List(3) { RewardItemUIPreviewProvider().values.toList() }
            .flatten()
            .mapIndexed { index, item -> item.copy(id = "$index", canBeRedeemed = true) },
        MilestoneUI(
            250u,
            25u,
        ) to List(3) { RewardItemUIPreviewProvider().values.toList() }
            .flatten()
            .mapIndexed { index, item -> item.copy(id = "$index", canBeRedeemed = false) },
        MilestoneUI(
            400u,
            175u,
        ) to List(3) { RewardItemUIPreviewProvider().values.toList() }
            .flatten()
            .mapIndexed { index, item -> item.copy(id = "$index", canBeRedeemed = false) },
    )
    /**
     * yourPoints reads indices 0 to 3 of YourPointsUIPreviewProvider, so that provider needs at
     * least four values or building this list throws IndexOutOfBoundsException. The Success cases
     * cover a shop outside the program, earning points with and without rewards, and a guest.
     */
    private val items = listOf(
        ShopLoyaltyState.Success(
            shopId = 1,
            shopName = "Demo Shop",
            shopLogo = "https://logos.example/shops/demo-shop-logo.png",
            color = Color(218, 51, 39),
            rewardsByMilestone = rewardsByMilestone,
            yourPoints = YourPointsUIPreviewProvider().values.toList()[0],
            shopLoyaltyProgressState = ShopLoyaltyProgressState.ShopNotPartOfLoyaltyProgressProgram,
        ),
        ShopLoyaltyState.Success(
            shopId = 2,
            shopName = "Demo Shop 2",
            shopLogo = "https://logos.example/shops/demo-shop-logo.png",
            color = Color(135, 40, 31),
            rewardsByMilestone = mapOf(),
            yourPoints = YourPointsUIPreviewProvider().values.toList()[1],
            shopLoyaltyProgressState = ShopLoyaltyProgressState.EarningPointsProgressState,
        ),
        ShopLoyaltyState.Success(
            shopId = 3,
            shopName = "Demo Shop 3",
            shopLogo = "https://logos.example/shops/demo-shop-logo.png",
            color = Color(23, 114, 62),
            rewardsByMilestone = rewardsByMilestone,
            yourPoints = YourPointsUIPreviewProvider().values.toList()[2],
            shopLoyaltyProgressState = ShopLoyaltyProgressState.EarningPointsProgressState,
        ),
        ShopLoyaltyState.Success(
            shopId = 4,
            shopName = "Demo Shop 4",
            shopLogo = "https://logos.example/shops/demo-shop-logo.png",
            color = Color(131, 25, 76),
            rewardsByMilestone = mapOf(),
            yourPoints = YourPointsUIPreviewProvider().values.toList()[3],
            shopLoyaltyProgressState = ShopLoyaltyProgressState.GuestUserProgressState,
        ),
        ShopLoyaltyState.Loading(
            color = Color(131, 25, 76),
        ),
        ShopLoyaltyState.Error(
            color = Color(131, 25, 76),
        ),
    )

    /**
     * A lazy view over items in declaration order; the preview tooling renders one preview per
     * element, six here.
     */
    override val values: Sequence<ShopLoyaltyState> = items.asSequence()

    companion object {
        // A Success with shopId -1, empty name and logo, Color.Unspecified and one 150-point
        // milestone of six rewards. The guest progress state makes showLoyaltyProgress true.
        val loadingPlaceholder = ShopLoyaltyState.Success(
            shopId = -1,
            shopName = "",
            shopLogo = "",
            color = Color.Unspecified,
            rewardsByMilestone = mapOf(
                MilestoneUI(
                    150u,
                    null,
                ) to List(6) {
                    // The same item is repeated six times, so the copy with index-based ids is
                    // what keeps them distinct, with ids "0" to "5".
                    RewardItemUIPreviewProvider.loadingPlaceholder
                }
                    .mapIndexed { index, item -> item.copy(id = "$index") },
            ),
            yourPoints = YourPointsUIPreviewProvider.loadingPlaceholder,
            shopLoyaltyProgressState = ShopLoyaltyProgressState.GuestUserProgressState,
        )
    }
}
