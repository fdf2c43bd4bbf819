/*
 * Maps the enrollment response to the domain model and parses the enrollment timestamp into an
 * Instant.
 */
package com.torrovik.feature.shoployalty.data.mapper

import com.torrovik.feature.shoployalty.data.model.enrollment.ShopEnrollResponse
import com.torrovik.feature.shoployalty.domain.model.ShopEnrollment
import java.time.Instant

internal object ShopEnrollResponseMapper {
    /**
     * This is a member extension of the object, so callers bring it into scope by importing it or
     * with a with block.
     */
    fun ShopEnrollResponse.toDomain(): ShopEnrollment = ShopEnrollment(
        shopUuid = shopUuid,
        phoneNumber = phoneNumber,
        isEnrolled = isEnrolled,
        enrolledAt = Instant.parse(enrolledAt),
        currentBalance = currentBalance,
        totalPointsEarned = totalPointsEarned,
    )
}
