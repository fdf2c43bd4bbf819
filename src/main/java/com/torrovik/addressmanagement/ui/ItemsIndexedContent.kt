/*
 * Draws one row of a lazy address list: the address at the given index becomes an AddressListItem
 * with its name or address line, its city line, a leading icon and a selected flag.
 */
package com.torrovik.addressmanagement.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torrovik.AddressDataContent
import com.torrovik.AddressListItem
import com.torrovik.addressmanagementi.models.AddressManagementUIState
import com.torrovik.addressmanagementi.models.OrderInformationUIAction
import com.torrovik.core.domain.models.Address

class ItemsIndexedContent(
    private val items: List<Address>,
    private val uiState: AddressManagementUIState.AddressResult,
    private val uiAction: (OrderInformationUIAction) -> Unit
) {
    @Composable
    fun LazyItemScope.invoke(index: Int) {
        // The index must lie within items, or this lookup throws.
        val address = items[index]
        // The row shows as selected when its address equals uiState.selectedAddress, and tapping
        // it sends SelectAddress with this address back through uiAction.
        AddressListItem(
            AddressDataContent(
                index,
                address.getNameOrAddressAndUnit(),
                address.getAddressOrCityWithStateAndZipCode()
            ),
            { uiAction(OrderInformationUIAction.SelectAddress(address)) },
            getLeadingAddressIcon(address),
            uiState.selectedAddress == address,
            Modifier.fillMaxWidth()
        )
    }
}
