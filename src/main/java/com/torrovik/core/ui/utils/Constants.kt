/*
 * Holds one shared UI constant: an 80 dp bottom spacer height.
 */
package com.torrovik.core.ui.utils

import androidx.compose.ui.unit.dp

val bottomSpacerItemHeight = 80.dp
