/*
 * Defines a fade-through transition shared by all home destinations. The outgoing screen fades out
 * first, and only then does the incoming one fade and scale in.
 */
package com.torrovik.storefront.ui.home.nav

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween

/**
 * Incoming screens grow from 92% to full size while fading in.
 */
private const val INITIAL_SCALE = 0.92f

/**
 * Enter is delayed by EXIT_DURATION. With a 90 ms exit and a 220 ms enter, the new screen starts
 * only after the old one has fully faded, so a whole switch takes 310 ms.
 */
private const val ENTER_DURATION = 220

private const val EXIT_DURATION = 90

object NavigationAnimations {
    val enter: AnimatedContentTransitionScope<*>.() -> EnterTransition = {
        fadeIn(
            animationSpec =
                tween(
                    durationMillis = ENTER_DURATION,
                    delayMillis = EXIT_DURATION,
                    easing = LinearOutSlowInEasing,
                ),
            initialAlpha = 0f,
        ) + scaleIn(
            animationSpec =
                tween(
                    durationMillis = ENTER_DURATION,
                    delayMillis = EXIT_DURATION,
                    easing = LinearOutSlowInEasing,
                ),
            initialScale = INITIAL_SCALE,
        )
    }

    /**
     * Exit only fades and does not scale, so the old screen stays in place while it vanishes.
     */
    val exit: AnimatedContentTransitionScope<*>.() -> ExitTransition = {
        fadeOut(
            animationSpec =
                tween(
                    durationMillis = EXIT_DURATION,
                    easing = FastOutLinearInEasing,
                ),
            targetAlpha = 0f,
        )
    }
}
