/*
 * User actions from the order information form: change shipping type, pick an address, or add a
 * new one.
 */
package com.torrovik.addressmanagementi.models

import com.torrovik.components.library.formelements.toggle.OrderShippingTypeItem
import com.torrovik.core.domain.models.Address

sealed class OrderInformationUIAction {
    /**
     * Carries the whole toggle item, not just its type.
     */
    data class ChangeShippingType(val orderShippingTypeItem: OrderShippingTypeItem) : OrderInformationUIAction()

    data class SelectAddress(val address: Address) : OrderInformationUIAction()

    data object AddNewAddress : OrderInformationUIAction()

    data object AddNewAddressWithCurrentUsersLocation : OrderInformationUIAction()
}
