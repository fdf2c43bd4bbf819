/*
 * Shows a reorder card's primary actions: a full-width view-shop button above a fixed-height slot
 * that holds either a go-to-checkout or an add-all-to-cart button. The buttons do no work
 * themselves. Each tap only turns into a ReorderCardAction, which goes to the caller through the
 * single onClick callback. Both slot actions carry the card's shopId and orderId. The slot's
 * button is picked by state.hasAddedItems, and that button takes its look from checkoutButtonState
 * or addAllButtonState.
 */
package com.torrovik.feature.reordering.presentation.components.reordercard.buttonGroup

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.torrovik.components.library.buttons.textbutton.ButtonSize
import com.torrovik.components.library.buttons.textbutton.ButtonState
import com.torrovik.components.library.buttons.textbutton.ButtonStyle
import com.torrovik.components.library.buttons.textbutton.SliceTextButton
import com.torrovik.components.library.buttons.textbutton.TextButton
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.reordering.presentation.R
import com.torrovik.feature.reordering.presentation.components.reordercard.ReorderCardAction
import com.torrovik.feature.reordering.presentation.models.ViewMenuClickLocation
import com.torrovik.feature.reordering.presentation.models.reordercard.ReorderCardState

/**
 * modulePosition is passed in separately from state and goes only into the OpenMenu action. The
 * default onClick ignores every action, so a caller that leaves it out gets buttons that do
 * nothing.
 */
@Composable
fun ViewMenuPrimaryButtonsGroup(
    state: ReorderCardState,
    modulePosition: Int,
    modifier: Modifier = Modifier,
    onClick: (ReorderCardAction) -> Unit = {}
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing8),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Tapping this emits OpenMenu with ViewMenuClickLocation.Button, which tells the handler
        // the menu was opened from this button.
        ViewMenuButton(
            onClick = { onClick(ReorderCardAction.OpenMenu(modulePosition, state, ViewMenuClickLocation.Button)) }
        )
        // The slot's height is fixed at spacing48 whichever button it holds, so swapping from
        // add-all to checkout does not change the column's height.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(SliceTheme.dimens.spacing48),
            contentAlignment = Alignment.TopStart
        ) {
            // For example, hasAddedItems = true shows Go to checkout styled by
            // checkoutButtonState, and false shows Add all to cart styled by addAllButtonState.
            // Only one of the two is ever in the slot.
            when {
                state.hasAddedItems -> {
                    // The Checkout action needs the hosting ComponentActivity.
                    val activity = LocalActivity.current as ComponentActivity
                    GoToCheckOutButton(
                        modifier = Modifier.align(Alignment.Center),
                        state = state.checkoutButtonState,
                        onClick = { onClick(ReorderCardAction.Checkout(activity, state.shopId, state.orderId)) }
                    )
                }
                else -> {
                    AddAllToCartButton(
                        modifier = Modifier.align(Alignment.Center),
                        state = state.addAllButtonState,
                        onClick = { onClick(ReorderCardAction.AddAllToCart(state.shopId, state.orderId)) }
                    )
                }
            }
        }
    }
}

/**
 * Its state is always ButtonState.Default and it always fills the width, so it does not react to
 * any card state.
 */
@Composable
private fun ViewMenuButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    SliceTextButton(
        text = stringResource(id = R.string.view_shop_button),
        state = ButtonState.Default,
        style = ButtonStyle.PrimaryShop,
        size = ButtonSize.Small,
        modifier = modifier.fillMaxWidth(),
        onClick = onClick
    )
}

/**
 * The label is the only difference from GoToCheckOutButton. Both are large TextButtons whose state
 * is chosen by the caller.
 */
@Composable
private fun AddAllToCartButton(
    modifier: Modifier = Modifier,
    state: ButtonState,
    onClick: () -> Unit
) {
    TextButton(
        label = stringResource(id = R.string.add_all_to_cart_button),
        state = state,
        size = ButtonSize.Large,
        modifier = modifier,
        onClick = onClick
    )
}

@Composable
private fun GoToCheckOutButton(
    modifier: Modifier = Modifier,
    state: ButtonState,
    onClick: () -> Unit
) {
    TextButton(
        label = stringResource(id = R.string.go_to_checkout_button),
        state = state,
        size = ButtonSize.Large,
        modifier = modifier,
        onClick = onClick
    )
}

/**
 * Only hasAddedItems and the two button states come from previewState. The shop, order, date and
 * positions are fixed sample values, and clicks are ignored.
 */
@Composable
private fun ViewMenuPrimaryButtonsGroupPreview(previewState: MenuPrimaryButtonGroupState) {
    SliceAppTheme {
        ViewMenuPrimaryButtonsGroup(
            state = ReorderCardState(
                shopId = 12445,
                orderId = 124577L,
                shopName = "Shop",
                date = "Your order on Friday, 12/9 at 6:12PM",
                hasAddedItems = previewState.hasItems,
                addAllButtonState = previewState.addAllState,
                checkoutButtonState = previewState.checkoutState,
                positionInModule = 1,
            ),
            modulePosition = 1,
            modifier = Modifier.background(SliceTheme.colors.surface),
            onClick = {}
        )
    }
}
