/*
 * Defines four stepper size presets, with action sizes growing from 24 to 40 dp.
 */
package com.torrovik.components.library.theme

import androidx.compose.ui.unit.dp

/**
 * xSmall and small share a 32 dp content width; only their action and icon sizes differ.
 */
class Stepper(
    val xSmall: StepperDimens = StepperDimens(iconSize = 11.dp, actionSize = 24.dp, contentWidth = 32.dp),
    val small: StepperDimens = StepperDimens(iconSize = 13.dp, actionSize = 32.dp, contentWidth = 32.dp),
    val medium: StepperDimens = StepperDimens(iconSize = 15.dp, actionSize = 36.dp, contentWidth = 40.dp),
    val large: StepperDimens = StepperDimens(iconSize = 16.dp, actionSize = 40.dp, contentWidth = 48.dp)
)
