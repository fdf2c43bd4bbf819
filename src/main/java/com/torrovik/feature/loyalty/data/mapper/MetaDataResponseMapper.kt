/*
 * Builds domain MetaData from loyalty settings. It throws EmptyLoyaltyMetaException if either
 * minimum subtotal is null, so callers get both values or neither.
 */
package com.torrovik.feature.loyalty.data.mapper

import com.torrovik.feature.loyalty.data.model.MetaDataResponse
import com.torrovik.feature.loyalty.domain.exception.EmptyLoyaltyMetaException
import com.torrovik.feature.loyalty.domain.model.MetaData

object MetaDataResponseMapper {

    @Throws(EmptyLoyaltyMetaException::class)
    fun MetaDataResponse.toDomain() = MetaData(
        minSubtotalCredit = minSubtotalCredit ?: throw EmptyLoyaltyMetaException(),
        minSubtotalReward = minSubtotalReward ?: throw EmptyLoyaltyMetaException(),
    )
}
