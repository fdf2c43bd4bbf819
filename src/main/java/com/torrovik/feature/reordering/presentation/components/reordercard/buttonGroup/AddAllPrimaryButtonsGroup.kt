/*
 * Renders the button column of a reorder card: a primary action button on top and a view-menu
 * button below it. The primary button is chosen from ReorderCardState. It is a checkout button
 * once items have been added and the host is a ComponentActivity, and an add-all-to-cart button
 * otherwise. Every button reports clicks only through the single onAction callback as a
 * ReorderCardAction, and the composables keep no state of their own.
 */
package com.torrovik.feature.reordering.presentation.components.reordercard.buttonGroup

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.torrovik.components.library.buttons.textbutton.ButtonSize
import com.torrovik.components.library.buttons.textbutton.ButtonState
import com.torrovik.components.library.buttons.textbutton.ButtonStyle
import com.torrovik.components.library.buttons.textbutton.SliceCheckoutDefaultButton
import com.torrovik.components.library.buttons.textbutton.SliceTextButton
import com.torrovik.components.library.buttons.textbutton.TextButton
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.test.utils.automation.ReferenceIds
import com.torrovik.feature.reordering.presentation.R
import com.torrovik.feature.reordering.presentation.components.reordercard.ReorderCardAction
import com.torrovik.feature.reordering.presentation.models.ViewMenuClickLocation
import com.torrovik.feature.reordering.presentation.models.reordercard.ReorderCardState

@Composable
fun AddAllPrimaryButtonsGroup(
    state: ReorderCardState,
    position: Int,
    modifier: Modifier = Modifier,
    onAction: (ReorderCardAction) -> Unit = {},
) {
    // The test tag is keyed by orderId, so each card's button group can be told apart when several
    // cards are on screen.
    Column(
        modifier = modifier.testTag(ReferenceIds.TestTags.MssFeed.reorderModuleButtons(state.orderId)),
        verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing8),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The checkout action carries the activity itself, so it is read from the composition
        // here.
        val activity = LocalActivity.current
        // Both conditions must hold for checkout to show. If the activity is null or not a
        // ComponentActivity, the add-all button appears even when items were already added.
        if (state.hasAddedItems && activity is ComponentActivity) {
            // The price is only prefixed with a dollar sign, with no other formatting. For
            // example, a totalPrice that prints as 12.50 becomes "$12.50".
            GoToCheckOutButton(
                price = "\$${state.totalPrice}",
                state = state.checkoutButtonState,
                onClick = {
                    onAction(
                        ReorderCardAction.Checkout(
                            activity = activity,
                            shopId = state.shopId,
                            orderId = state.orderId,
                        )
                    )
                }
            )
        } else {
            AddAllToCartButton(
                state = state.addAllButtonState,
                onClick = {
                    onAction(ReorderCardAction.AddAllToCart(state.shopId, state.orderId))
                }
            )
        }
        // The view-menu button is always shown under either primary button. It passes the card's
        // position and the whole state, tagged with the Button click location.
        ViewMenuButton(
            onClick = {
                onAction(
                    ReorderCardAction.OpenMenu(position, state, ViewMenuClickLocation.Button)
                )
            }
        )
    }
}

@Composable
private fun AddAllToCartButton(
    state: ButtonState,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The button stretches to the full column width. Its enabled or loading look comes from the
    // state passed in.
    SliceTextButton(
        text = stringResource(id = R.string.add_all_to_cart_button),
        state = state,
        style = ButtonStyle.PrimaryShop,
        size = ButtonSize.Small,
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
    )
}

@Composable
private fun ViewMenuButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The Box fixes the row height at spacing48. The child's own Center alignment overrides the
    // Box's TopStart default.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(SliceTheme.dimens.spacing48),
        contentAlignment = Alignment.TopStart
    ) {
        // This button's state is always Default and does not follow the card state.
        TextButton(
            label = stringResource(id = R.string.view_shop_button),
            state = ButtonState.Default,
            size = ButtonSize.Large,
            onClick = onClick,
            modifier = Modifier.align(Alignment.Center)
        )
    }
}

@Composable
private fun GoToCheckOutButton(
    price: String,
    state: ButtonState,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The label comes from resources, while the price is shown exactly as passed in.
    SliceCheckoutDefaultButton(
        label = stringResource(id = R.string.checkout_button),
        price = price,
        state = state,
        size = ButtonSize.Small,
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
    )
}
