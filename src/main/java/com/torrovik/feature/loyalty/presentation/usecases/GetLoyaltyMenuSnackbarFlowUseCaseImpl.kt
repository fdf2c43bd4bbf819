/*
 * Turns loyalty toast messages into snackbar models for the loyalty menu by merging the menu
 * message stream with the redeem-item stream for a given shop.
 */
package com.torrovik.feature.loyalty.presentation.usecases

import com.torrovik.core.domain.models.snackbar.SnackbarType
import com.torrovik.feature.loyalty.domain.LoyaltyToasts
import com.torrovik.feature.loyalty.domain.model.messaging.BannerType
import com.torrovik.feature.loyalty.domain.usecase.GetLoyaltyMenuSnackbarFlowUseCase
import com.torrovik.feature.loyalty.presentation.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge

internal class GetLoyaltyMenuSnackbarFlowUseCaseImpl(
    private val toasts: LoyaltyToasts
) : GetLoyaltyMenuSnackbarFlowUseCase {

    override fun invoke(shopId: Int?): Flow<SnackbarType> {
        val sources = buildList {
            add(toasts.menuMessagesFlow)
            // A null shopId leaves only the menu stream, so no redeem messages appear.
            shopId?.let { add(toasts.getRedeemItemMessage(shopId)) }
        }

        // merge emits from each source as items arrive; entries whose orNull() is null are
        // dropped.
        return sources.merge().mapNotNull {
            it.orNull()
        }.map {
            // Only REDEEM_WITH_ACTION gets the action variant, and a missing icon falls back to
            // ic_pizza_point.
            val type: SnackbarType = when (it.bannerType) {
                BannerType.REDEEM_WITH_ACTION -> SnackbarType.TextWithLeftIconAndCustomAction(
                    it.message,
                    it.icon ?: R.drawable.ic_pizza_point,
                    it.message,
                ) {
                }
                else -> SnackbarType.TextWithLeftIcon(
                    it.message,
                    it.icon ?: R.drawable.ic_pizza_point,
                    it.message,
                )
            }
            type
        }
    }
}
