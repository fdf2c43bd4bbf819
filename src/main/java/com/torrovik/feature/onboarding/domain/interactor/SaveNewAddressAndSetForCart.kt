/*
 * Saves an address for the user and makes it the cart's address, on the IO dispatcher. A caller
 * either passes a place id, which the autocomplete manager turns into a full address before the
 * name, second line and guided-order flag are applied, or passes a finished address. Both routes
 * then run the same save sequence.
 */
package com.torrovik.feature.onboarding.domain.interactor

import com.torrovik.core.domain.models.Address
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.feature.address.domain.usecases.saveAddressLocally.SaveAddressLocallyUseCase
import com.torrovik.feature.address.domain.usecases.saveAddressRemote.SaveNewAddressRemotelyUseCase
import com.torrovik.feature.autocompleteaddress.domain.manager.AutoCompleteAddressManager
import com.torrovik.feature.onboarding.domain.usecase.SetCartAddressUseCase
import kotlinx.coroutines.withContext

internal class SaveNewAddressAndSetForCart(
    private val autoCompleteAddressManager: AutoCompleteAddressManager,
    private val saveNewAddressRemotelyUseCase: SaveNewAddressRemotelyUseCase,
    private val saveAddressLocallyUseCase: SaveAddressLocallyUseCase,
    private val setCartAddressUseCase: SetCartAddressUseCase,
    private val dispatchersProvider: DispatchersProvider
) {
    suspend operator fun invoke(
        placeId: String,
        address2: String?,
        name: String?,
        isLoggedIn: Boolean,
        isFromGuidedOrder: Boolean
    ) = withContext(dispatchersProvider.io) {
        // copy keeps the looked-up fields and replaces only these three, so a null name or
        // address2 replaces whatever the lookup returned.
        val address = autoCompleteAddressManager.getAddressByPlaceId(placeId).copy(
            name = name,
            address2 = address2,
            isFromGuidedOrder = isFromGuidedOrder
        )
        saveAddress(address, isLoggedIn)
    }

    suspend operator fun invoke(
        address: Address,
        isLoggedIn: Boolean
    ) = withContext(dispatchersProvider.io) {
        saveAddress(address, isLoggedIn)
    }

    // Saves locally and for the cart; only logged-in users also save remotely
    private suspend fun saveAddress(
        address: Address,
        isLoggedIn: Boolean
    ) {
        // The calls run in order and nothing here catches exceptions, so a failing local save
        // skips the cart and remote saves.
        saveAddressLocallyUseCase(address)
        setCartAddressUseCase(address)
        if (isLoggedIn) {
            saveNewAddressRemotelyUseCase(address)
        }
    }
}
