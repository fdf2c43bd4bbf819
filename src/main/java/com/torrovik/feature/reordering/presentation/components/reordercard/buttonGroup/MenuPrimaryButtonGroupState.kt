/*
 * Repeats AddAllPrimaryButtonGroupState with the same five names and the same values, so a change
 * to one enum does not affect the other. Only HasItems and LoadingWithCheckout report items, and
 * only Error disables a button.
 */
package com.torrovik.feature.reordering.presentation.components.reordercard.buttonGroup

import com.torrovik.components.library.buttons.textbutton.ButtonState

enum class MenuPrimaryButtonGroupState(
    val hasItems: Boolean,
    val checkoutState: ButtonState,
    val addAllState: ButtonState,
) {
    Default(
        hasItems = false,
        checkoutState = ButtonState.Default,
        addAllState = ButtonState.Default,
    ),
    HasItems(
        hasItems = true,
        checkoutState = ButtonState.Default,
        addAllState = ButtonState.Default,
    ),
    Loading(
        hasItems = false,
        checkoutState = ButtonState.Default,
        addAllState = ButtonState.Processing,
    ),
    LoadingWithCheckout(
        hasItems = true,
        checkoutState = ButtonState.Processing,
        addAllState = ButtonState.Default,
    ),
    Error(
        hasItems = false,
        checkoutState = ButtonState.Default,
        addAllState = ButtonState.Disabled,
    ),
}
