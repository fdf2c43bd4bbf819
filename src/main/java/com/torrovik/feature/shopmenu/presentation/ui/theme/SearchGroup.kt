/*
 * Holds default search field height and border width dimensions for theming.
 */
package com.torrovik.feature.shopmenu.presentation.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class SearchGroup(
    val searchFieldHeight: Dp = 48.dp,
    val searchFieldBorderWidth: Dp = 2.dp,
)
