/*
 * Single-operation enrollment contract; EnrollUserUseCase wraps its failures in an Outcome.
 */
package com.torrovik.feature.loyalty.domain.repository

interface EnrollmentRepository {
    suspend fun enrollUser()
}
