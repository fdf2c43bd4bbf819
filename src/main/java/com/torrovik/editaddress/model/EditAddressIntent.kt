/*
 * Models every event the edit-address screen can emit as one sealed type: opening with an optional
 * address, field edits, location lookup and permission results, clearing and submitting.
 */
package com.torrovik.editaddress.model

import com.torrovik.core.domain.models.Address

/**
 * Because the class is sealed, all subtypes live here, so a when over it can be exhaustive with no
 * else branch.
 */
sealed class EditAddressIntent {
    data class OnEditAddressOpened(val address: Address?) : EditAddressIntent()
    data object OnScreenStarted : EditAddressIntent()

    /**
     * The seven change intents from here to notes each carry one String value.
     */
    data class OnAddressLabelChanged(val value: String) : EditAddressIntent()
    data class OnAddressChanged(val value: String) : EditAddressIntent()
    data class OnUnitChanged(val value: String) : EditAddressIntent()
    data class OnCityChanged(val value: String) : EditAddressIntent()
    data class OnStateChanged(val value: String) : EditAddressIntent()
    data class OnZipChanged(val value: String) : EditAddressIntent()
    data class OnNotesChanged(val value: String) : EditAddressIntent()

    data class OnFindLocationClicked(val hasLocationPermission: Boolean) : EditAddressIntent()
    data class OnLocationPermissionChanged(val isGranted: Boolean) : EditAddressIntent()
    data class OnLocationClicked(val placeId: String) : EditAddressIntent()
    data object OnDeviceLocationEnabled : EditAddressIntent()
    data object OnDeviceLocationError : EditAddressIntent()

    data object OnClearAddressClicked : EditAddressIntent()
    data object OnSubmitClicked : EditAddressIntent()
}
