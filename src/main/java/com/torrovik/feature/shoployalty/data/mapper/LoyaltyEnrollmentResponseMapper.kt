/*
 * Maps an enrollment response to the domain LoyaltyEnrollment and parses its acceptance time.
 */
package com.torrovik.feature.shoployalty.data.mapper

import com.torrovik.feature.shoployalty.data.model.enrollment.LoyaltyEnrollmentResponse
import com.torrovik.feature.shoployalty.domain.model.LoyaltyEnrollment
import java.time.Instant

internal object LoyaltyEnrollmentResponseMapper {
    /**
     * This is a member extension, so callers need this object in scope; Instant.parse throws if
     * acceptedAt is not ISO-8601 text.
     */
    fun LoyaltyEnrollmentResponse.toDomain() = LoyaltyEnrollment(
        userUuid = userUuid,
        acceptedTerms = acceptedTerms,
        acceptedAt = Instant.parse(acceptedAt),
        linkedAccount = linkedAccount,
        shopUuid = shopUuid
    )
}
