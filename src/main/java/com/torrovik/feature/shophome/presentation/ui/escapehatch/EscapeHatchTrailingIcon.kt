/*
 * Enumerates the trailing icon kinds: checkmark, chevron, or none.
 */
package com.torrovik.feature.shophome.presentation.ui.escapehatch

internal enum class EscapeHatchTrailingIcon {
    Checkmark,
    Chevron,
    None,
}
