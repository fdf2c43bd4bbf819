/*
 * Exposes the local cart as a StateFlow, so callers can read the latest cart synchronously through
 * its value.
 */
package com.torrovik.storefront.viewmodels.revieworderv2

import com.torrovik.core.utils.di.ModuleInitializer
import com.torrovik.feature.cartv2.domain.repository.CartLocalRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class CartLocalSnapshotHolder(
    cartLocalRepository: CartLocalRepository,
    coroutineScope: CoroutineScope
) : ModuleInitializer {

    override fun init() = Unit

    /**
     * Collection starts at construction because of Eagerly, and the value stays null until the
     * repository emits a cart.
     */
    val cartFlow = cartLocalRepository.getCart().stateIn(
        scope = coroutineScope,
        started = SharingStarted.Eagerly,
        initialValue = null
    )
}
