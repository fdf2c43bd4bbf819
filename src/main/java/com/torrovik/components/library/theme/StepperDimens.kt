/*
 * Groups a stepper preset's icon size, action size and content width.
 */
package com.torrovik.components.library.theme

import androidx.compose.ui.unit.Dp

class StepperDimens(val iconSize: Dp, val actionSize: Dp, val contentWidth: Dp)
