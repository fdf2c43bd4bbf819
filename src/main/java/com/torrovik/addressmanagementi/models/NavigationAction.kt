/*
 * Navigation requests: open the new-address screen, ask for a permission, or go back.
 */
package com.torrovik.addressmanagementi.models

import com.torrovik.core.domain.models.Address

sealed class NavigationAction {
    data class GoToNewAddressScreen(val address: Address?) : NavigationAction()

    data object OpenRequestForPermission : NavigationAction()

    data object GoBack : NavigationAction()
}
