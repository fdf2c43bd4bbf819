/*
 * Holds a composable lambda that renders SearchToolbar with an empty callback.
 */
package com.torrovik.feature.discoverfeed.presentation.component.toolbar

import androidx.compose.runtime.Composable

internal val SearchToolbarPreview: @Composable () -> Unit = {
    SearchToolbar({})
}
