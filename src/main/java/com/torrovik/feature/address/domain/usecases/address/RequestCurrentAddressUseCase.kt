/*
 * Single-method suspend interface that returns an Address, or null when none is available.
 */
package com.torrovik.feature.address.domain.usecases.address

import com.torrovik.core.domain.models.Address

fun interface RequestCurrentAddressUseCase {
    suspend operator fun invoke(): Address?
}
