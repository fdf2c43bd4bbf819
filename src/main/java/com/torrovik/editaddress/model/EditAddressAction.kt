/*
 * Sealed set of actions for editing an address, so a when over it can cover every case without an
 * else branch.
 */
package com.torrovik.editaddress.model

import com.torrovik.core.domain.models.Address

sealed class EditAddressAction {
    data object CheckDeviceLocation : EditAddressAction()
    data object RequestLocationPermission : EditAddressAction()
    /**
     * Unlike ShowError, this carries its own title and button text.
     */
    data class ShowCustomError(val title: String, val message: String, val button: String) :
        EditAddressAction()

    data class ShowError(val message: String) : EditAddressAction()
    data class SubmitLocation(val address: Address) : EditAddressAction()
}
