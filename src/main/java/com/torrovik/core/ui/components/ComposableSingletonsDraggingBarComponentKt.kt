/*
 * Stores a composable lambda that renders DraggingBarComponent with all of its defaults.
 */
package com.torrovik.core.ui.components

import androidx.compose.runtime.Composable

// Preview content for DraggingBarComponent.
internal object ComposableSingletonsDraggingBarComponentKt {
    @JvmField
    val lambda1: @Composable () -> Unit = { DraggingBarComponent() }
}
