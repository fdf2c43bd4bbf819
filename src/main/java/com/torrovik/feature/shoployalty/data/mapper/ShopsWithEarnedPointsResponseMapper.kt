/*
 * Maps the earned-points response into domain models, converting each shop entry and passing the
 * unused-points total through.
 */
package com.torrovik.feature.shoployalty.data.mapper

import com.torrovik.feature.shoployalty.data.model.transfer.EarnedPointsShopResponse
import com.torrovik.feature.shoployalty.data.model.transfer.ShopsWithEarnedPointsResponse
import com.torrovik.feature.shoployalty.domain.model.ShopsWithEarnedPoints
import com.torrovik.feature.shoployalty.domain.model.TransferEligibleShop

/**
 * A null shops list becomes an empty list, and the entries keep their order.
 */
internal fun ShopsWithEarnedPointsResponse.toDomain(): ShopsWithEarnedPoints = ShopsWithEarnedPoints(
    shops = shops?.map { it.toDomain() } ?: emptyList(),
    totalUnusedPoints = totalUnusedPoints
)

/**
 * Private helper in which shopUuid becomes uuid.
 */
private fun EarnedPointsShopResponse.toDomain(): TransferEligibleShop = TransferEligibleShop(
    uuid = shopUuid,
    imageUrl = imageUrl,
    name = name,
    isLoyaltyEnabled = isLoyaltyEnabled
)
