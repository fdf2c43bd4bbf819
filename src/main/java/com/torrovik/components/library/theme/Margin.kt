/*
 * Holds start and end margins; both are required, having no defaults.
 */
package com.torrovik.components.library.theme

import androidx.compose.ui.unit.Dp

class Margin(val start: Dp, val end: Dp)
