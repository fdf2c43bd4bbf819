/*
 * Pairs a decimal rating with an integer count.
 */
package com.torrovik.feature.map.domain.model

import java.math.BigDecimal

data class RatingInfoDomainModel(
    val rating: BigDecimal,
    val count: Int,
)
