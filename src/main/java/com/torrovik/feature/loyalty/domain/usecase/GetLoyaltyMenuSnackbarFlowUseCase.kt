package com.torrovik.feature.loyalty.domain.usecase

import com.torrovik.core.domain.models.snackbar.SnackbarType
import kotlinx.coroutines.flow.Flow

/**
 * Loyalty messages to show as snackbars on a shop's menu; shopId adds that shop's redeem message.
 */
interface GetLoyaltyMenuSnackbarFlowUseCase {
    operator fun invoke(shopId: Int?): Flow<SnackbarType>
}
