/*
 * Chooses the slide animation for each address screen in the onboarding full-screen nav graph,
 * based on the route at the other end of the navigation. Enter lambdas read initialState, the
 * entry being left. Exit lambdas read targetState, the entry being opened. Either landing route
 * gives a vertical slide; SearchAddress and ManualAddress routes get their own horizontal cases;
 * every other route falls to the else branch. Each lambda passes its AnimatedContentScope receiver
 * straight to FullScreenSheetTransitions.
 */
package com.torrovik.feature.onboarding.presentation.navigation.fullscreen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import com.torrovik.feature.onboarding.presentation.navigation.destination.LandingRebranded
import com.torrovik.feature.onboarding.presentation.navigation.destination.LandingScreenRebrandDestination
import com.torrovik.feature.onboarding.presentation.navigation.destination.ManualAddress
import com.torrovik.feature.onboarding.presentation.navigation.destination.SearchAddress
import com.torrovik.feature.onboarding.presentation.navigation.utils.FullScreenSheetTransitions

object NavGraphTransitionUtils {

    /**
     * Arriving from either landing route slides the search screen up; any other origin takes the
     * else branch and slides right.
     */
    internal val searchAddressScreenEnterTransition: AnimatedContentScope<NavBackStackEntry>.() -> EnterTransition? = {
        when (initialState.destination.route) {
            LandingRebranded.route -> FullScreenSheetTransitions.slideUpEnterTransition(this)
            LandingScreenRebrandDestination.route -> FullScreenSheetTransitions.slideUpEnterTransition(this)
            else -> FullScreenSheetTransitions.slideRightEnterTransition(this)
        }
    }

    /**
     * Mirrors the enter rule: leaving to a landing route slides down, leaving to any other route
     * slides left.
     */
    internal val searchAddressScreenExitTransition: AnimatedContentScope<NavBackStackEntry>.() -> ExitTransition? = {
        when (targetState.destination.route) {
            LandingRebranded.route -> FullScreenSheetTransitions.slideDownExitTransition(this)
            LandingScreenRebrandDestination.route -> FullScreenSheetTransitions.slideDownExitTransition(this)
            else -> FullScreenSheetTransitions.slideLeftExitTransition(this)
        }
    }

    /**
     * For example, going from SearchAddress to this screen makes initialState's route
     * SearchAddress.route, so the screen enters with slideLeftEnterTransition.
     */
    internal val confirmAddressScreenEnterTransition: AnimatedContentScope<NavBackStackEntry>.() -> EnterTransition? =
        {
            when (initialState.destination.route) {
                LandingRebranded.route -> FullScreenSheetTransitions.slideUpEnterTransition(this)
                LandingScreenRebrandDestination.route -> FullScreenSheetTransitions.slideUpEnterTransition(this)
                ManualAddress.route -> FullScreenSheetTransitions.slideLeftEnterTransition(this)
                SearchAddress.route -> FullScreenSheetTransitions.slideLeftEnterTransition(this)
                else -> FullScreenSheetTransitions.slideRightEnterTransition(this)
            }
        }

    /**
     * Each exit pairs with the matching enter case above: landing routes slide down, ManualAddress
     * and SearchAddress slide right, and anything else slides left.
     */
    internal val confirmAddressScreenExitTransition: AnimatedContentScope<NavBackStackEntry>.() -> ExitTransition? =
        {
            when (targetState.destination.route) {
                LandingRebranded.route -> FullScreenSheetTransitions.slideDownExitTransition(this)
                LandingScreenRebrandDestination.route -> FullScreenSheetTransitions.slideDownExitTransition(this)
                ManualAddress.route -> FullScreenSheetTransitions.slideRightExitTransition(this)
                SearchAddress.route -> FullScreenSheetTransitions.slideRightExitTransition(this)
                else -> FullScreenSheetTransitions.slideLeftExitTransition(this)
            }
        }

    /**
     * There is no landing case here, so arriving from a landing route takes else and slides right,
     * not up.
     */
    internal val manualAddressScreenEnterTransition: AnimatedContentScope<NavBackStackEntry>.() -> EnterTransition? = {
        when (initialState.destination.route) {
            SearchAddress.route -> FullScreenSheetTransitions.slideLeftEnterTransition(this)
            else -> FullScreenSheetTransitions.slideRightEnterTransition(this)
        }
    }

    /**
     * Only a move to SearchAddress slides right; every other target slides left.
     */
    internal val manualAddressScreenExitTransition: AnimatedContentScope<NavBackStackEntry>.() -> ExitTransition? = {
        when (targetState.destination.route) {
            SearchAddress.route -> FullScreenSheetTransitions.slideRightExitTransition(this)
            else -> FullScreenSheetTransitions.slideLeftExitTransition(this)
        }
    }
}
