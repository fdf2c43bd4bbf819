/*
 * Turns loyalty messages into snackbar models for the menu. It merges the menu message stream with
 * the item's redeem stream when an item id is given, drops empty Optionals, and maps each message
 * to a snackbar whose content description repeats its text.
 */
package com.torrovik.core.services.loyalty.usecases

import com.torrovik.core.R
import com.torrovik.core.domain.models.snackbar.SnackbarType
import com.torrovik.core.services.loyalty.LoyaltyToasts
import com.torrovik.core.services.loyalty.analytics.RewardsBannerViewedEvent
import com.torrovik.feature.loyalty.domain.usecase.GetLoyaltyMenuSnackbarFlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge

class GetLoyaltyMenuSnackbarFlowUseCaseImpl(
    private val toasts: LoyaltyToasts,
) : GetLoyaltyMenuSnackbarFlowUseCase {

    override fun invoke(itemId: Int?): Flow<SnackbarType> {
        // listOfNotNull leaves out the item stream when itemId is null, so only menu messages
        // flow; merge emits from both streams in arrival order without deduplicating.
        return listOfNotNull(
            toasts.menuMessagesFlow,
            itemId?.let { toasts.getRedeemItemMessage(it) },
        )
            .merge()
            .mapNotNull { it.orNull() }
            .map { rewardsMessage ->
                when (rewardsMessage.bannerType) {
                    // Only REDEEM_WITH_ACTION gets the custom-action variant; every other type,
                    // REDEEM included, gets a plain icon snackbar, and a null icon falls back to
                    // ic_pizza_point.
                    RewardsBannerViewedEvent.BannerType.REDEEM_WITH_ACTION -> SnackbarType.TextWithLeftIconAndCustomAction(
                        message = rewardsMessage.message,
                        leftIcon = rewardsMessage.icon ?: R.drawable.ic_pizza_point,
                        contentDescription = rewardsMessage.message,
                        action = {}
                    )
                    else -> SnackbarType.TextWithLeftIcon(
                        message = rewardsMessage.message,
                        leftIcon = rewardsMessage.icon ?: R.drawable.ic_pizza_point,
                        contentDescription = rewardsMessage.message
                    )
                }
            }
    }
}
