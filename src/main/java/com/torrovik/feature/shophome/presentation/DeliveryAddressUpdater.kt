/*
 * Refreshes the delivery address stored in the full shop data when invoked, by delegating to the
 * shop data interactor and suspending until it finishes.
 */
package com.torrovik.feature.shophome.presentation

import com.torrovik.core.domain.models.Address
import com.torrovik.feature.shop.domain.usecase.RetrieveShopDataInteractor

class DeliveryAddressUpdater(
    private val retrieveShopDataInteractor: RetrieveShopDataInteractor,
) {

    suspend operator fun invoke(address: Address) {
        retrieveShopDataInteractor.updateFullShopDataDeliveryAddress()
    }
}
