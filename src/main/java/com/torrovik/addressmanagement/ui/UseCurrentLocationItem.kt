/*
 * Holds the two location flags and the action callback so that a lazy list item can render
 * UseCurrentLocation with them.
 */
package com.torrovik.addressmanagement.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.torrovik.addressmanagementi.models.OrderInformationUIAction

private class UseCurrentLocationItem(
    private val isLocationPermissionEnabled: Boolean,
    private val isFindAddressByGPSLocationEnabled: Boolean,
    private val uiAction: (OrderInformationUIAction) -> Unit,
) {
    @Composable
    fun LazyItemScope.invoke() {
        // Actions raised by UseCurrentLocation reach uiAction directly, without being wrapped or
        // filtered here.
        UseCurrentLocation(
            isLocationPermissionEnabled = isLocationPermissionEnabled,
            isFindAddressByGPSLocationEnabled = isFindAddressByGPSLocationEnabled,
            onAction = uiAction
        )
    }
}
