/*
 * Suspending function type that returns an Address, or null when none is available.
 */
package com.torrovik.feature.address.domain.usecases.address

import com.torrovik.core.domain.models.Address

fun interface GetAddressWithCompleteDetailsUseCase : suspend () -> Address?
