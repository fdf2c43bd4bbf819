/*
 * Contract for a suspending update of first name, last name and phone number.
 */
package com.torrovik.feature.account.domain.usecase

interface UpdatePersonalInfoUseCase {

    suspend operator fun invoke(
        firstName: String,
        lastName: String,
        phoneNumber: String,
    )
}
