/*
 * Collects the view model's navigation actions and sends each one to a callback from the caller:
 * going back, opening the address entry screen with an optional address to prefill, or asking for
 * location permission through the given launcher.
 */
package com.torrovik.addressmanagement.ui

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.State
import com.torrovik.addressmanagementi.models.NavigationAction
import com.torrovik.core.domain.models.Address

internal suspend fun collectNavigationActions(
    viewModel: AddressAndOrderFulfillmentViewModel,
    openAddressEntryScreen: (Address?) -> Unit,
    permissionsLauncher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
    onBackPressDelegate: State<() -> Unit>
) {
    viewModel.navigateAction.collect { navigationAction ->
        when (navigationAction) {
            // The back handler is read from State on each event, so a delegate replaced after
            // collection began is still the one called.
            NavigationAction.GoBack -> onBackPressDelegate.value()
            is NavigationAction.GoToNewAddressScreen -> openAddressEntryScreen(navigationAction.address)
            is NavigationAction.OpenRequestForPermission -> requestLocationPermission(permissionsLauncher)
        }
    }
}
