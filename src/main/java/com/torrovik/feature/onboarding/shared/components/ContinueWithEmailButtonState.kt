/*
 * Holds the one flag that previews use to choose light or dark colours.
 */
package com.torrovik.feature.onboarding.shared.components

internal data class ContinueWithEmailButtonState(val isLight: Boolean = true)
