/*
 * Maps a points-transfer response into the domain PointsTransferResult.
 */
package com.torrovik.feature.shoployalty.data.mapper

import com.torrovik.feature.shoployalty.data.model.transfer.TransferPointsResponse
import com.torrovik.feature.shoployalty.domain.model.PointsTransferResult

/**
 * All three fields are copied as they are, with no type conversion.
 */
internal fun TransferPointsResponse.toDomain(): PointsTransferResult = PointsTransferResult(
    shopUuid = shopUuid,
    pointsGranted = pointsGranted,
    currentBalance = currentBalance
)
