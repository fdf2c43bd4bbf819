/*
 * Forwards loyalty enrollment straight to the API with no caching, and any exception the call
 * throws reaches the caller.
 */
package com.torrovik.feature.loyalty.data.repository

import com.torrovik.feature.loyalty.data.api.EnrollmentApiService
import com.torrovik.feature.loyalty.domain.repository.EnrollmentRepository

class EnrollmentRepositoryImpl(
    private val api: EnrollmentApiService,
) : EnrollmentRepository {
    override suspend fun enrollUser() {
        api.enrollUserInLoyaltyProgram()
    }
}
