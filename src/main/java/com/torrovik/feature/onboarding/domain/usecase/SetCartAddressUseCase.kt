/*
 * Contract invoked like a function that accepts an Address and returns nothing.
 */
package com.torrovik.feature.onboarding.domain.usecase

import com.torrovik.core.domain.models.Address

interface SetCartAddressUseCase {
    operator fun invoke(address: Address)
}
