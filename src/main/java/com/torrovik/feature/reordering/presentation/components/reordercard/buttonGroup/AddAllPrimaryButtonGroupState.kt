/*
 * Names the five allowed combinations of item presence, checkout button state and add-all button
 * state. Loading shows progress on add-all with no items. LoadingWithCheckout shows progress on
 * checkout with items present. Error disables add-all.
 */
package com.torrovik.feature.reordering.presentation.components.reordercard.buttonGroup

import com.torrovik.components.library.buttons.textbutton.ButtonState

enum class AddAllPrimaryButtonGroupState(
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
