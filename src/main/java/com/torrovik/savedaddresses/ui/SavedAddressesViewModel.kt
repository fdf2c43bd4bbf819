/*
 * Keeps the saved-addresses screen state in a StateFlow that the repository's saved-address flow
 * and the delete, add and modify actions all update. On creation it starts collecting the
 * repository flow, shows a loading state when nothing is cached, then asks the repository to
 * fetch. Each action sets processing before launching its use case and clears it when the use case
 * returns.
 */
package com.torrovik.savedaddresses.ui

import com.torrovik.addressmanagement.domain.usecase.DeleteAddressUseCase
import com.torrovik.addressmanagement.domain.usecase.ModifyAddressUseCase
import com.torrovik.addressmanagement.domain.usecase.SaveAddressUseCase
import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.core.domain.models.Address
import com.torrovik.core.viewmodel.SliceViewModel
import com.torrovik.feature.address.domain.repository.AddressRepository
import com.torrovik.feature.address.mappers.toRemoteAddress
import com.torrovik.savedaddresses.model.SavedAddressesState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SavedAddressesViewModel(
    private val addressRepository: AddressRepository,
    private val analytics: StorefrontAnalytics,
    private val modifyAddressUseCase: ModifyAddressUseCase,
    private val saveAddressUseCase: SaveAddressUseCase,
    private val deleteAddressUseCase: DeleteAddressUseCase,
) : SliceViewModel() {

    private val _state = MutableStateFlow(SavedAddressesState())
    /**
     * Read-only view for the UI; only this class writes through _state.
     */
    val state = _state.asStateFlow()

    init {
        safeViewModelScope.launch {
            // Every emission replaces the list and clears processing, so fetched data can end
            // loading before getSavedAddresses returns.
            addressRepository.savedAddressesFlow.collect { savedAddresses ->
                _state.update {
                    it.copy(
                        addresses = savedAddresses,
                        processing = false,
                    )
                }
            }
        }
        // A null or empty cached list shows loading with no list instead of an empty screen.
        if (addressRepository.savedAddressesFlow.value.isNullOrEmpty()) {
            _state.update {
                it.copy(
                    addresses = null,
                    processing = true,
                )
            }
        }
        safeViewModelScope.launch {
            addressRepository.getSavedAddresses()
            // Clears processing even when the fetch emits nothing new, so the spinner cannot stay
            // on.
            _state.update { it.copy(processing = false) }
        }
    }

    internal fun deleteAddress(addressId: Long) {
        // The id stays in addressIdsUnderEdit until the coroutine below removes it after the use
        // case returns.
        _state.update {
            it.copy(
                addressIdsUnderEdit = it.addressIdsUnderEdit + addressId,
                processing = true
            )
        }
        safeViewModelScope.launch {
            deleteAddressUseCase(addressId)
            _state.update {
                it.copy(
                    addressIdsUnderEdit = it.addressIdsUnderEdit - addressId,
                    processing = false
                )
            }
        }
    }

    internal fun addAddress(address: Address) {
        _state.update { it.copy(processing = true) }
        safeViewModelScope.launch {
            if (address.name.isNullOrEmpty()) {
                saveAddressUseCase.invoke(address)
            }
            // Analytics get the formatted address whether or not the branch above saved it.
            analytics.addedSavedAddress(address.toRemoteAddress().getFormattedAddress(true))
            _state.update { it.copy(processing = false) }
        }
    }

    internal fun modifyAddress(address: Address) {
        // A null id throws here, before any state is changed or coroutine launched.
        val addressId = address.id?.toLong()
            ?: throw IllegalArgumentException(
                "Address must contain ID in order to be updated on BE. Address without ID probably " +
                    "needs to be saved first."
            )
        // Same pattern as deleteAddress, so the UI can mark this row busy while the modify use
        // case runs.
        _state.update {
            it.copy(
                addressIdsUnderEdit = it.addressIdsUnderEdit + addressId,
                processing = true
            )
        }
        safeViewModelScope.launch {
            modifyAddressUseCase(addressId, address)
            _state.update {
                it.copy(
                    addressIdsUnderEdit = it.addressIdsUnderEdit - addressId,
                    processing = false
                )
            }
        }
    }
}
