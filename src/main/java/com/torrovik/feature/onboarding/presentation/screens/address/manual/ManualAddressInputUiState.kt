/*
 * Immutable form state: the four text fields start empty, the button starts Disabled and no error
 * is shown.
 */
package com.torrovik.feature.onboarding.presentation.screens.address.manual

import com.torrovik.components.library.buttons.textbutton.ButtonState

data class ManualAddressInputUiState(
    val street: String = "",
    val city: String = "",
    val state: String = "",
    val zipCode: String = "",
    val buttonState: ButtonState = ButtonState.Disabled,
    val hasError: Boolean = false,
)
