/*
 * Builds the onboarding navigation host inside a modal bottom sheet layout, so that routes
 * registered as bottom sheets open in a sheet over the full-screen routes. OnboardingNavGraph
 * wraps AddNavHost, which gets one OnboardingViewModel and passes that same instance to every
 * destination, so all screens share its state and callbacks. Each private NavGraphBuilder
 * extension registers one route, reads that route's arguments from the back stack entry and hands
 * them to its screen. The file-level opt-in is needed because the Accompanist material navigation
 * API is marked experimental.
 */
@file:OptIn(com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi::class)

package com.torrovik.feature.onboarding.presentation.navigation.graph

import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import com.google.accompanist.navigation.material.bottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable

import com.torrovik.components.library.decorator.SliceBorders
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.locationprompt.presentation.screens.LocationPromptBottomSheet
import com.torrovik.feature.onboarding.presentation.activity.OnboardingViewModel
import com.torrovik.feature.onboarding.presentation.navigation.destination.ConfirmAddress
import com.torrovik.feature.onboarding.presentation.navigation.destination.EnableLocation
import com.torrovik.feature.onboarding.presentation.navigation.destination.LandingScreen
import com.torrovik.feature.onboarding.presentation.navigation.destination.ManualAddress
import com.torrovik.feature.onboarding.presentation.navigation.destination.SearchAddress
import com.torrovik.feature.onboarding.presentation.navigation.destination.ThankYou
import com.torrovik.feature.onboarding.presentation.navigation.utils.NavGraphTransitionUtils
import com.torrovik.feature.onboarding.presentation.screens.address.confirm.ConfirmAddressScreen
import com.torrovik.feature.onboarding.presentation.screens.address.manual.ManualAddressInputScreen
import com.torrovik.feature.onboarding.presentation.screens.address.search.SearchAddressScreen
import com.torrovik.feature.onboarding.presentation.screens.landing.components.LandingScreen
import com.torrovik.feature.thankyou.presentation.ThankYouScreen
import com.torrovik.navigation.utils.NavArgsFromUriConverter

import androidx.compose.runtime.DisposableEffect

/**
 * The bottomSheetNavigator passed in must also be registered on navController, because the
 * bottomSheet destination is shown by that navigator through the layout below.
 */
@Composable
public fun OnboardingNavGraph(
    navController: NavHostController,
    startDestinationName: String,
    navArgsFromUriConverter: NavArgsFromUriConverter,
    bottomSheetNavigator: BottomSheetNavigator,
    onNavigateToOrderDetails: (orderUuid: String) -> Unit,
) {
    // Sheet shape, elevation and background come from the app theme, so every bottom-sheet route
    // in this graph shares one look.
    ModalBottomSheetLayout(
        bottomSheetNavigator = bottomSheetNavigator,
        sheetShape = SliceBorders.bottomSheetBorderShape(),
        sheetElevation = SliceTheme.elevations.shadowLevel3,
        sheetBackgroundColor = SliceTheme.colors.background,
    ) {
        AddNavHost(
            navController = navController,
            startDestinationName = startDestinationName,
            navArgsFromUriConverter = navArgsFromUriConverter,
            navigateToOrderDetails = onNavigateToOrderDetails,
        )
    }
}

/**
 * hiltViewModel() is resolved here, outside the NavHost, so it is scoped to the surrounding owner
 * rather than to a single back stack entry, and every destination gets the same instance.
 */
@Composable
private fun AddNavHost(
    navController: NavHostController,
    startDestinationName: String,
    navArgsFromUriConverter: NavArgsFromUriConverter,
    navigateToOrderDetails: (orderUuid: String) -> Unit,
    onboardingViewModel: OnboardingViewModel = hiltViewModel(),
) {
    // startDestinationName must match one of the routes registered in the builder block below.
    NavHost(
        navController = navController,
        startDestination = startDestinationName,
        modifier = Modifier.testTag("onboarding_navigation"),
    ) {
        landing(onboardingViewModel)
        searchAddress(onboardingViewModel)
        confirmAddress(onboardingViewModel, navArgsFromUriConverter)
        manualAddress(onboardingViewModel)
        // Unlike the other routes, this one is registered as a bottom sheet rather than a full
        // screen.
        locationPrompt(onboardingViewModel)
        thankYou(onboardingViewModel, navigateToOrderDetails)
    }
}

private fun NavGraphBuilder.landing(
    onboardingViewModel: OnboardingViewModel,
) {
    composable(
        route = LandingScreen.route,
    ) {
        LandingScreen(onboardingViewModel = onboardingViewModel)
    }
}

private fun NavGraphBuilder.thankYou(
    onboardingViewModel: OnboardingViewModel,
    navigateToOrderDetails: (orderUuid: String) -> Unit,
) {
    // The order id and user email are read from this entry's arguments once and captured by the
    // callbacks below.
    composable(
        route = ThankYou.route,
        arguments = ThankYou.arguments,
    ) { navBackStackEntry: NavBackStackEntry ->
        val orderUuid = ThankYou.getOrderUuid(navBackStackEntry.arguments)
        val userEmail = ThankYou.getUserEmail(navBackStackEntry.arguments)

        // Post-auth navigation stays suppressed while this screen is shown.
        DisposableEffect(Unit) {
            // Keyed on Unit, the effect sets the flag once when this destination enters
            // composition, and onDispose clears it when the destination leaves, so the flag does
            // not stay true after navigating away or popping.
            onboardingViewModel.suppressPostAuthNavigation = true
            onDispose {
                onboardingViewModel.suppressPostAuthNavigation = false
            }
        }

        // Only the email path passes the email read from the arguments. The order-details callback
        // forwards the captured orderUuid to the caller-supplied lambda rather than navigating
        // inside this graph.
        ThankYouScreen(
            onContinueWithGoogle = {
                onboardingViewModel.startLogInWithGoogleFlow()
            },
            onContinueWithEmail = { onboardingViewModel.startSignUpFlow(userEmail) },
            onNavigateToOrderDetails = { navigateToOrderDetails(orderUuid) },
        )
    }
}

private fun NavGraphBuilder.locationPrompt(
    onboardingViewModel: OnboardingViewModel,
) {
    // The sheet's actions are view model method references, so the sheet content never navigates
    // on its own.
    bottomSheet(route = EnableLocation.route) {
        LocationPromptBottomSheet(
            onConfirmAddress = onboardingViewModel::confirmAddress,
            onSearchAddress = onboardingViewModel::navigateToSearchAddressScreen,
        )
    }
}

private fun NavGraphBuilder.searchAddress(
    onboardingViewModel: OnboardingViewModel,
) {
    // Custom enter and exit transitions apply only to this route. fullAddress comes from this
    // route's own arguments.
    composable(
        route = SearchAddress.route,
        arguments = SearchAddress.arguments,
        enterTransition = NavGraphTransitionUtils.searchAddressScreenEnterTransition,
        exitTransition = NavGraphTransitionUtils.searchAddressScreenExitTransition,
    ) { navBackStackEntry ->
        val fullAddress = SearchAddress.getFullAddress(navBackStackEntry.arguments)

        SearchAddressScreen(
            onboardingViewModel = onboardingViewModel,
            fullAddress = fullAddress,
        )
    }
}

private fun NavGraphBuilder.confirmAddress(
    onboardingViewModel: OnboardingViewModel,
    navArgsFromUriConverter: NavArgsFromUriConverter,
) {
    // The converter is passed down only so the selected address can be rebuilt from this route's
    // arguments before the screen is shown.
    composable(
        route = ConfirmAddress.route,
        arguments = ConfirmAddress.arguments,
        enterTransition = NavGraphTransitionUtils.confirmAddressScreenEnterTransition,
        exitTransition = NavGraphTransitionUtils.confirmAddressScreenExitTransition,
    ) { navBackStackEntry ->
        val selectedAddress = ConfirmAddress.selectedAddressFromArgs(
            arguments = navBackStackEntry.arguments,
            navArgsFromUriConverter = navArgsFromUriConverter,
        )

        ConfirmAddressScreen(
            address = selectedAddress,
            onboardingViewModel = onboardingViewModel,
        )
    }
}

private fun NavGraphBuilder.manualAddress(
    onboardingViewModel: OnboardingViewModel,
) {
    // This route declares no arguments, so its screen gets only the shared view model.
    composable(
        route = ManualAddress.route,
        enterTransition = NavGraphTransitionUtils.manualAddressScreenEnterTransition,
        exitTransition = NavGraphTransitionUtils.manualAddressScreenExitTransition,
    ) {
        ManualAddressInputScreen(
            onboardingViewModel = onboardingViewModel,
        )
    }
}
