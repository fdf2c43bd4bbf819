/*
 * Renders the floating cart button with the shop name and item count taken from the given
 * CartButtonState, and passes clicks straight to the caller's onClick.
 */
package com.torrovik.core.ui.cart

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import com.torrovik.components.library.buttons.textbutton.ButtonState
import com.torrovik.components.library.buttons.textbutton.SliceCheckoutCartButton
import com.torrovik.core.domain.models.cart.CartButtonState
import com.torrovik.core.test.utils.automation.asTestTag
import com.torrovik.core.ui.R

@Composable
fun CartButton(
    state: CartButtonState,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The visual state is always ButtonState.Default, so the state argument supplies only the shop
    // name and quantity.
    SliceCheckoutCartButton(
        label = stringResource(R.string.view_cart),
        shopName = state.shopName,
        quantity = state.numOfItems,
        state = ButtonState.Default,
        modifier = modifier
            .testTag("view_cart_button")
            .semantics(mergeDescendants = false) {
                // The same literal is tagged twice: once through the plain testTag modifier and
                // once here through asTestTag.
                testTag = "view_cart_button".asTestTag()
            },
        onClick = onClick
    )
}
