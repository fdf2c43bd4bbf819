package com.torrovik.addressmanagement.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torrovik.AddressDataContent
import com.torrovik.AddressListItem
import com.torrovik.addressmanagementi.models.AddressManagementUIState
import com.torrovik.addressmanagementi.models.OrderInformationUIAction
import com.torrovik.core.domain.models.Address

/**
 * One saved-address row of the order information list: the name (or street and unit) over the
 * rest of the address, with the category icon. The row is marked when it is the selected address,
 * and a tap selects it. Its position in the list numbers the row's test tags.
 */
@Composable
internal fun AddressItem(
    address: Address,
    uiState: AddressManagementUIState.AddressResult,
    onAction: (OrderInformationUIAction) -> Unit,
) {
    AddressListItem(
        AddressDataContent(
            uiState.addresses.indexOf(address),
            address.getNameOrAddressAndUnit(),
            address.getAddressOrCityWithStateAndZipCode(),
        ),
        { onAction(OrderInformationUIAction.SelectAddress(address)) },
        getLeadingAddressIcon(address),
        uiState.selectedAddress == address,
        Modifier.fillMaxWidth(),
    )
}
