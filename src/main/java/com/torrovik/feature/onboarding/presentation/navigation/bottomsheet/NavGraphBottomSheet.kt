/*
 * Hosts the onboarding navigation graph inside a modal bottom sheet layout, so routes registered
 * with bottomSheet appear as sheets above the regular flow screens. One OnboardingViewModel is
 * obtained here and handed to both the base flow and the address destinations, so all of them
 * share its state. The private graph extension registers the search, confirm and manual address
 * sheets. The confirm sheet rebuilds its selected address from the back stack arguments with the
 * supplied converter. Accompanist also expects the same bottomSheetNavigator to be registered on
 * navController, or the sheet routes cannot be shown.
 */
package com.torrovik.feature.onboarding.presentation.navigation.bottomsheet

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.google.accompanist.navigation.animation.AnimatedNavHost
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import com.google.accompanist.navigation.material.bottomSheet
import com.torrovik.components.library.decorator.SliceBorders
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.onboarding.presentation.activity.OnboardingViewModel
import com.torrovik.feature.onboarding.presentation.navigation.baseFlow
import com.torrovik.feature.onboarding.presentation.navigation.destination.ConfirmAddress
import com.torrovik.feature.onboarding.presentation.navigation.destination.ManualAddress
import com.torrovik.feature.onboarding.presentation.navigation.destination.SearchAddress
import com.torrovik.feature.onboarding.presentation.screens.address.confirm.ConfirmAddressScreen
import com.torrovik.feature.onboarding.presentation.screens.address.search.SearchAddressScreen
import com.torrovik.navigation.utils.NavArgsFromUriConverter

@OptIn(ExperimentalMaterialNavigationApi::class, ExperimentalAnimationApi::class, ExperimentalMaterialApi::class)
@Composable
internal fun NavGraphBottomSheet(
    navController: NavHostController,
    startDestinationName: String,
    navArgsFromUriConverter: NavArgsFromUriConverter,
    bottomSheetNavigator: BottomSheetNavigator
) {
    // Requested outside the nav host, so it is scoped to the enclosing owner rather than to one
    // destination, and every screen below receives this same instance.
    val viewModel: OnboardingViewModel = hiltViewModel()

    ModalBottomSheetLayout(
        bottomSheetNavigator = bottomSheetNavigator,
        sheetShape = SliceBorders.bottomSheetBorderShape(),
        sheetBackgroundColor = SliceTheme.colors.background,
        sheetElevation = SliceTheme.elevations.shadowLevel3
    ) {
        // startDestinationName must match a route added by baseFlow or by the address sheets
        // below.
        AnimatedNavHost(navController, startDestinationName) {
            baseFlow(viewModel)
            addressFlowBottomSheet(viewModel, navArgsFromUriConverter)
        }
    }
}

@OptIn(ExperimentalMaterialNavigationApi::class, ExperimentalMaterialApi::class)
private fun NavGraphBuilder.addressFlowBottomSheet(
    viewModel: OnboardingViewModel,
    navArgsFromUriConverter: NavArgsFromUriConverter
) {
    // The search screen gets the shared viewModel and is told it is shown as a sheet.
    bottomSheet(route = SearchAddress.route) {
        SearchAddressScreen(viewModel, isBottomSheet = true)
    }
    // Declaring the arguments lets navBackStackEntry.arguments hold the values parsed from the
    // route, which selectedAddressFromArgs then decodes through the converter.
    bottomSheet(
        route = ConfirmAddress.route,
        arguments = ConfirmAddress.arguments
    ) { navBackStackEntry ->
        val selectedAddress = ConfirmAddress.selectedAddressFromArgs(
            navBackStackEntry.arguments,
            navArgsFromUriConverter
        )
        ConfirmAddressScreen(
            selectedAddressFromSearch = selectedAddress,
            isBottomSheet = true,
            viewModel = viewModel,
        )
    }
    // This sheet has a fixed height of 300dp and shows only a static label, using neither the
    // viewModel nor the converter.
    bottomSheet(route = ManualAddress.route) {
        Column(
            Modifier
                .fillMaxWidth()
                .height(300.dp)
        ) {
            Text(text = "Enter manually")
        }
    }
}
