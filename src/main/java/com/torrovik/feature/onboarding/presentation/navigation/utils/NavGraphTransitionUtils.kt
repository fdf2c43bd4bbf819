/*
 * Chooses enter and exit animations for the onboarding address screens by checking the route of
 * the other back-stack entry in the transition. Enter lambdas read initialState, the screen being
 * left, and exit lambdas read targetState, the screen being opened, then map that route to one
 * FullScreenSheetTransitions builder. Moves to or from LandingScreen get vertical sheet slides,
 * while moves among address screens get horizontal slides whose direction separates forward from
 * back. The lambda types match the enterTransition and exitTransition parameters that
 * navigation-compose destinations accept.
 */
package com.torrovik.feature.onboarding.presentation.navigation.utils

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry

import com.torrovik.feature.onboarding.presentation.navigation.destination.LandingScreen
import com.torrovik.feature.onboarding.presentation.navigation.destination.ManualAddress
import com.torrovik.feature.onboarding.presentation.navigation.destination.SearchAddress

internal object NavGraphTransitionUtils {
    /**
     * Example: going from LandingScreen to ConfirmAddress gives an initialState route of
     * LandingScreen.route, so the sheet slides up; arriving from any unlisted route, including a
     * null route, falls to else.
     */
    internal val confirmAddressScreenEnterTransition:
            AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
        val route = initialState.destination.route
        when (route) {
            LandingScreen.route -> {
                /** Transition for sliding up modal from landing screen **/
                with(FullScreenSheetTransitions) { slideUpEnterTransition() }
            }

            ManualAddress.route, SearchAddress.route -> {
                /** Transition for sliding forward from manual or search address **/
                with(FullScreenSheetTransitions) { slideLeftEnterTransition() }
            }

            else -> {
                with(FullScreenSheetTransitions) { slideRightEnterTransition() }
            }
        }
    }

    /**
     * Mirrors the enter lambda: a LandingScreen target slides the sheet down, undoing the slide-up
     * entry, and a ManualAddress or SearchAddress target reverses the left slide used when they
     * opened this screen.
     */
    internal val confirmAddressScreenExitTransition:
            AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
        val route = targetState.destination.route
        when (route) {
            LandingScreen.route -> {
                // Transition for sliding down modal on landing screen
                with(FullScreenSheetTransitions) { slideDownExitTransition() }
            }

            ManualAddress.route, SearchAddress.route -> {
                // Transition for sliding to manual or search address
                with(FullScreenSheetTransitions) { slideRightExitTransition() }
            }

            else -> {
                // Any other target is treated as moving forward, so this screen leaves to the
                // left.
                with(FullScreenSheetTransitions) { slideLeftExitTransition() }
            }
        }
    }

    /**
     * Only SearchAddress counts as a forward origin here; coming back from ConfirmAddress or any
     * other screen falls to else and slides right.
     */
    internal val manualAddressScreenEnterTransition:
            AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
        val route = initialState.destination.route
        when (route) {
            SearchAddress.route -> {
                /** transition for sliding in from search **/
                with(FullScreenSheetTransitions) { slideLeftEnterTransition() }
            }

            else -> {
                with(FullScreenSheetTransitions) { slideRightEnterTransition() }
            }
        }
    }

    internal val manualAddressScreenExitTransition:
            AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
        val route = targetState.destination.route
        when (route) {
            SearchAddress.route -> {
                /** transition for sliding back to search **/
                with(FullScreenSheetTransitions) { slideRightExitTransition() }
            }

            else -> {
                with(FullScreenSheetTransitions) { slideLeftExitTransition() }
            }
        }
    }

    /**
     * Unlike the other two enter lambdas, this one has no forward horizontal branch; only
     * LandingScreen gets a distinct, vertical entry.
     */
    internal val searchAddressScreenEnterTransition:
            AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
        val route = initialState.destination.route
        when (route) {
            LandingScreen.route -> {
                // Transition for sliding up modal from landing screen
                with(FullScreenSheetTransitions) { slideUpEnterTransition() }
            }

            else -> {
                // Transition for sliding back to search
                with(FullScreenSheetTransitions) { slideRightEnterTransition() }
            }
        }
    }

    /**
     * Pairs with the enter lambda above: the slide-down exit applies only when LandingScreen is
     * the target, and every other target gets a left exit.
     */
    internal val searchAddressScreenExitTransition:
            AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
        val route = targetState.destination.route
        when (route) {
            LandingScreen.route -> {
                // Transition for sliding down the modal to landing screen
                with(FullScreenSheetTransitions) { slideDownExitTransition() }
            }

            else -> {
                with(FullScreenSheetTransitions) { slideLeftExitTransition() }
            }
        }
    }
}
