/*
 * Builds the onboarding navigation graph used in full-screen mode. It places an animated
 * navigation host inside a themed modal bottom sheet layout. It creates one OnboardingViewModel
 * before the host, then passes that same instance to the base flow and to each address screen, so
 * all destinations share its state. The address flow adds three routes: search, confirm and manual
 * entry, each with its own enter and exit transitions.
 */
package com.torrovik.feature.onboarding.presentation.navigation.fullscreen

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

import com.google.accompanist.navigation.animation.AnimatedNavHost
import com.google.accompanist.navigation.animation.composable
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import com.torrovik.components.library.decorator.SliceBorders
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.onboarding.presentation.activity.OnboardingViewModel
import com.torrovik.feature.onboarding.presentation.navigation.baseFlow
import com.torrovik.feature.onboarding.presentation.navigation.destination.ConfirmAddress
import com.torrovik.feature.onboarding.presentation.navigation.destination.ManualAddress
import com.torrovik.feature.onboarding.presentation.navigation.destination.SearchAddress
import com.torrovik.feature.onboarding.presentation.screens.address.confirm.ConfirmAddressScreen
import com.torrovik.feature.onboarding.presentation.screens.address.manual.ManualAddressInputScreen
import com.torrovik.feature.onboarding.presentation.screens.address.search.SearchAddressScreen
import com.torrovik.navigation.utils.NavArgsFromUriConverter

@Composable
fun NavGraphFullScreen(
    navController: NavHostController,
    startDestinationName: String,
    navArgsFromUriConverter: NavArgsFromUriConverter,
    bottomSheetNavigator: BottomSheetNavigator,
) {
    // Called outside the nav host, so the view model comes from the enclosing owner rather than
    // from a back stack entry, and one instance outlives moves between destinations.
    val onboardingViewModel = hiltViewModel<OnboardingViewModel>()
    val shape = SliceBorders.bottomSheetBorderShape()
    val elevation = SliceTheme.elevations.shadowLevel3
    val color = SliceTheme.colors.background

    // Wrapping the whole host lets sheet destinations driven by bottomSheetNavigator appear over
    // any full-screen route.
    ModalBottomSheetLayout(
        bottomSheetNavigator = bottomSheetNavigator,
        sheetShape = shape,
        sheetElevation = elevation,
        sheetBackgroundColor = color,
    ) {
        AnimatedNavHost(
            navController = navController,
            startDestination = startDestinationName,
        ) {
            baseFlow(onboardingViewModel)
            addressFlowFullScreen(onboardingViewModel, navArgsFromUriConverter)
        }
    }
}

/**
 * isAmpPrimary is false on both address screens that accept it.
 */
private fun NavGraphBuilder.addressFlowFullScreen(
    onboardingViewModel: OnboardingViewModel,
    navArgsFromUriConverter: NavArgsFromUriConverter,
) {
    composable(
        route = SearchAddress.route,
        arguments = SearchAddress.arguments,
        enterTransition = NavGraphTransitionUtils.searchAddressScreenEnterTransition,
        exitTransition = NavGraphTransitionUtils.searchAddressScreenExitTransition,
    ) {
        SearchAddressScreen(
            viewModel = onboardingViewModel,
            initialSearchValue = SearchAddress.getFullAddress(it.arguments),
            isAmpPrimary = false,
        )
    }

    composable(
        route = ConfirmAddress.route,
        arguments = ConfirmAddress.arguments,
        enterTransition = NavGraphTransitionUtils.confirmAddressScreenEnterTransition,
        exitTransition = NavGraphTransitionUtils.confirmAddressScreenExitTransition,
    ) {
        ConfirmAddressScreen(
            address = ConfirmAddress.selectedAddressFromArgs(
                arguments = it.arguments,
                navArgsFromUriConverter = navArgsFromUriConverter,
            ),
            viewModel = onboardingViewModel,
            isAmpPrimary = false,
        )
    }

    // No arguments are declared here, so this route carries no values into
    // ManualAddressInputScreen, and the screen does not get the shared view model.
    composable(
        route = ManualAddress.route,
        enterTransition = NavGraphTransitionUtils.manualAddressScreenEnterTransition,
        exitTransition = NavGraphTransitionUtils.manualAddressScreenExitTransition,
    ) {
        ManualAddressInputScreen()
    }
}
