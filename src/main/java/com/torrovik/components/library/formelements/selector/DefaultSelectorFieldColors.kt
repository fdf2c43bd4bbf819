/*
 * Exposes fixed colors as Compose State by wrapping each constructor value in
 * rememberUpdatedState. Each call site keeps one State across recompositions, and that State holds
 * the latest value.
 */
package com.torrovik.components.library.formelements.selector

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

/**
 * Internal constructor: instances come from SelectorFieldDefaults.
 */
class DefaultSelectorFieldColors internal constructor (
    private val backgroundColor: Color,
    private val iconTintEnabled: Color?,
    private val iconTintDisabled: Color?
) : SelectorFieldColors {

    @Composable
    override fun backgroundColor(): State<Color> {
        return rememberUpdatedState(newValue = backgroundColor)
    }

    /**
     * Picks the enabled or disabled tint, and either one may be null, so callers must cope with a
     * missing tint.
     */
    @Composable
    override fun iconTint(enabled: Boolean): State<Color?> {
        return rememberUpdatedState(
            if (enabled) iconTintEnabled else iconTintDisabled
        )
    }
}
