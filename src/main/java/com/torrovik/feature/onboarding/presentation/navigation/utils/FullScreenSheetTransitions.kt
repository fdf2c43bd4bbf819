/*
 * Builds Compose slide transitions for full-screen sheet navigation by wrapping slideIntoContainer
 * and slideOutOfContainer on an AnimatedContentTransitionScope. Vertical slides share a critically
 * damped spring and horizontal slides an underdamped one, so callers choose only the direction and
 * get the matching spring. Every builder is an extension on the scope declared inside the object,
 * so callers must bring the object into scope first, for example with(FullScreenSheetTransitions).
 */
package com.torrovik.feature.onboarding.presentation.navigation.utils

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.ui.unit.IntOffset

/**
 * Provides custom spring-based enter/exit transitions for full-screen sheet navigation.
 */
internal object FullScreenSheetTransitions {

    fun AnimatedContentTransitionScope<*>.slideUpEnterTransition(): EnterTransition {
        return slideIntoContainer(
            AnimatedContentTransitionScope.SlideDirection.Up,
            verticalAnimationSpec()
        )
    }

    fun AnimatedContentTransitionScope<*>.slideDownExitTransition(): ExitTransition {
        return slideOutOfContainer(
            AnimatedContentTransitionScope.SlideDirection.Down,
            verticalAnimationSpec()
        )
    }

    fun AnimatedContentTransitionScope<*>.slideLeftEnterTransition(): EnterTransition {
        return slideIntoContainer(
            AnimatedContentTransitionScope.SlideDirection.Left,
            horizontalAnimationSpec()
        )
    }

    fun AnimatedContentTransitionScope<*>.slideRightExitTransition(): ExitTransition {
        return slideOutOfContainer(
            AnimatedContentTransitionScope.SlideDirection.Right,
            horizontalAnimationSpec()
        )
    }

    /**
     * Mirror of slideLeftEnterTransition: the entering content travels rightward, which the
     * navigation graph uses for moves back to an earlier screen.
     */
    fun AnimatedContentTransitionScope<*>.slideRightEnterTransition(): EnterTransition {
        return slideIntoContainer(
            AnimatedContentTransitionScope.SlideDirection.Right,
            horizontalAnimationSpec()
        )
    }

    fun AnimatedContentTransitionScope<*>.slideLeftExitTransition(): ExitTransition {
        return slideOutOfContainer(
            AnimatedContentTransitionScope.SlideDirection.Left,
            horizontalAnimationSpec()
        )
    }

    /**
     * Damping 0.75 is below 1, so horizontal slides overshoot slightly before settling; stiffness
     * 200f equals Compose's Spring.StiffnessLow.
     */
    private fun horizontalAnimationSpec(): FiniteAnimationSpec<IntOffset> =
        spring(dampingRatio = 0.75f, stiffness = 200f)

    /**
     * Damping 1.0 is critical damping, so the sheet rises or falls to rest without bouncing past
     * the container edge.
     */
    private fun verticalAnimationSpec(): FiniteAnimationSpec<IntOffset> =
        spring(dampingRatio = 1.0f, stiffness = 200f)
}
