/*
 * Draws the checkout buttons in Compose: a label-and-price button, a cart button with a shop name
 * and quantity badge, and Apple Pay and PayPal buttons. All four public composables go through
 * SliceCheckoutBaseButton. It works out background and content colors from the ButtonStyle, the
 * pressed state and the enabled state, then passes both colors to a content lambda. The two
 * payment buttons first go through SliceCheckoutBuyWithButton, which adds the "buy with" label and
 * an icon slot. In the Processing state each content lambda shows ButtonProcessingContent instead
 * of its text, and the base button ignores clicks.
 */
@file:Suppress("DEPRECATION_ERROR") // RippleTheme is deprecated at error level in the Compose version the build uses
package com.torrovik.components.library.buttons.textbutton

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.torrovik.components.library.R
import com.torrovik.components.library.buttons.ButtonProcessingContent
import com.torrovik.components.library.buttons.NoRippleTheme
import com.torrovik.components.library.buttons.buttonElevation
import com.torrovik.components.library.decorator.SliceBorders
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.library.util.upperCase

/**
 * Puts the upper-cased label at the start and the price at the end; the label style follows the
 * size passed in, while the price style stays fixed.
 */
@Composable
@Suppress("SliceModifierNaming", "FunctionNaming")
fun SliceCheckoutDefaultButton(
    label: String,
    price: String,
    state: ButtonState,
    modifier: Modifier = Modifier,
    size: ButtonSize = ButtonSize.Default,
    isElevated: Boolean = false,
    onClick: () -> Unit,
) {
    // The background color is ignored here because only the content color is needed, for the text
    // and the processing dots.
    SliceCheckoutBaseButton(
        state = state,
        style = ButtonStyle.Checkout,
        size = size,
        modifier = modifier,
        isElevated = isElevated,
        onClick = onClick
    ) { _, textColor ->

        if (state == ButtonState.Processing) {
            // The dot size comes from the same ButtonSize that sets the button's minimum height,
            // so the processing state matches the button it replaces.
            ButtonProcessingContent(
                size = size.processingDotSize(),
                color = textColor
            )
        } else {

            // fillMaxWidth gives SpaceBetween the full width to spread over, which pushes the
            // label and price to opposite edges.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // buttonTextStyle gives XSmall and Small buttons the 12 label style and every
                // other size the 14 style.
                Text(
                    text = label.upperCase(),
                    color = textColor,
                    style = buttonTextStyle(size),
                )

                Text(
                    text = price,
                    color = textColor,
                    style = SliceTheme.typography.price12
                )
            }
        }
    }
}

/**
 * Has no size parameter; the cart button is always XLarge, and its label always uses the 14 style.
 */
@Composable
@Suppress("SliceModifierNaming", "FunctionNaming")
fun SliceCheckoutCartButton(
    label: String,
    shopName: String,
    quantity: Int,
    state: ButtonState,
    modifier: Modifier = Modifier,
    isElevated: Boolean = false,
    onClick: () -> Unit,
) {
    val buttonSize = ButtonSize.XLarge

    SliceCheckoutBaseButton(
        state = state,
        style = ButtonStyle.Checkout,
        size = buttonSize,
        modifier = modifier,
        isElevated = isElevated,
        onClick = onClick
    ) { bkgColor, textColor ->

        if (state == ButtonState.Processing) {
            ButtonProcessingContent(
                size = ButtonSize.XLarge.processingDotSize(),
                color = textColor
            )
        } else {
            // The shop name dims to the disabled color only in the Disabled state; in every other
            // state, including while pressed, it keeps the subtle inverse color.
            val shopColor = if (state == ButtonState.Disabled) {
                SliceTheme.colors.contentDisabled
            } else {
                SliceTheme.colors.contentSubtleInverse
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the text column whatever width the spacer and badge leave, so a
                // long shop name is cut short instead of pushing the badge off the button.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = label.upperCase(),
                        color = textColor,
                        style = SliceTheme.typography.buttonLabel14
                    )
                    // SHOP_NAME_MAX_LINES is 1, so a long shop name is cut to one line that ends
                    // in an ellipsis.
                    Text(
                        text = shopName,
                        color = shopColor,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = SHOP_NAME_MAX_LINES,
                        style = SliceTheme.typography.body15
                    )
                }

                Spacer(Modifier.width(SliceTheme.dimens.spacing8))

                // The badge swaps the button's colors: it is filled with the content color and
                // draws the number in the background color, so it follows press and disabled
                // changes. Elevation 0 keeps it flat on the button.
                Surface(
                    modifier = Modifier.size(SliceTheme.dimens.badge.small),
                    shape = SliceBorders.fullyRoundedBorderShape(),
                    color = textColor,
                    elevation = 0.dp,
                ) {
                    Box(contentAlignment = Alignment.Center) {
                        // The quantity is shown with toString and no formatting, so 5 shows as "5"
                        // and 120 as "120".
                        Text(
                            text = quantity.toString(),
                            color = bkgColor,
                            style = SliceTheme.typography.ratingBadgeSmall
                        )
                    }
                }
            }
        }
    }
}

/**
 * An Unspecified tint draws the Apple Pay drawable in its own colors in every state, including
 * Disabled.
 */
@Composable
@Suppress("SliceModifierNaming")
fun SliceCheckoutApplePayButton(
    state: ButtonState,
    modifier: Modifier = Modifier,
    isElevated: Boolean = false,
    onClick: () -> Unit,
) {
    SliceCheckoutBuyWithButton(
        state = state,
        style = ButtonStyle.Checkout,
        modifier = modifier,
        isElevated = isElevated,
        onClick = onClick,
        icon = {
            Icon(
                painter = painterResource(R.drawable.acl_ic_apple_pay),
                contentDescription = stringResource(R.string.acl_accessibility_apple_pay),
                tint = Color.Unspecified
            )
        }
    )
}

/**
 * Uses the PayPal style. The icon keeps its own colors unless the button is Disabled, when it is
 * tinted with the disabled content color.
 */
@Composable
@Suppress("SliceModifierNaming")
fun SliceCheckoutPayPalButton(
    state: ButtonState,
    modifier: Modifier = Modifier,
    isElevated: Boolean = false,
    onClick: () -> Unit,
) {
    SliceCheckoutBuyWithButton(
        state = state,
        style = ButtonStyle.PayPal,
        modifier = modifier,
        isElevated = isElevated,
        onClick = onClick,
        icon = {
            Icon(
                painter = painterResource(R.drawable.acl_ic_paypal),
                contentDescription = stringResource(R.string.acl_accessibility_paypal),
                tint = if (state == ButtonState.Disabled) {
                    SliceTheme.colors.contentDisabled
                } else {
                    Color.Unspecified
                }
            )
        }
    )
}

/**
 * Shared body for every checkout button. Colors come from style and from the tracked press and
 * enabled state, and the content lambda gets the background color first and the content color
 * second.
 */
@Composable
@Suppress("LongParameterList", "SliceModifierNaming", "SliceModifierPosition", "FunctionNaming")
private fun SliceCheckoutBaseButton(
    state: ButtonState,
    style: ButtonStyle,
    size: ButtonSize,
    modifier: Modifier = Modifier,
    isElevated: Boolean = false,
    onClick: () -> Unit,
    content: @Composable RowScope.(Color, Color) -> Unit,
) {
    // The interaction source is remembered so it survives recomposition. The same instance goes to
    // Button and to collectIsPressedAsState, so the colors below change while a press is held.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed: Boolean by interactionSource.collectIsPressedAsState()
    // Always false, so these buttons use only the filled color variants of the style.
    val isOutlined = false
    // Only Disabled turns the button off; Processing keeps it enabled, so it keeps its enabled
    // colors while the dots show.
    val isEnabled = state != ButtonState.Disabled

    // The colors are worked out here as well as through buttonColors, so the content lambda
    // receives them directly to tint text, badges and dots.
    val backgroundColor = style.buttonBackgroundColor(isOutlined, isPressed, isEnabled)
    val textColor = style.buttonContentColor(isOutlined, isPressed, isEnabled)

    // NoRippleTheme removes the ripple, so pressed feedback comes only from the color change
    // driven by isPressed.
    CompositionLocalProvider(LocalRippleTheme provides NoRippleTheme) {
        // Taps while Processing reach Button but are dropped here, since the button stays enabled
        // in that state.
        Button(
            onClick = { if (state != ButtonState.Processing) onClick() },
            modifier = modifier then Modifier.defaultMinSize(minHeight = size.buttonHeight()),
            enabled = isEnabled,
            interactionSource = interactionSource,
            elevation = buttonElevation(isElevated),
            shape = SliceBorders.standardBorderShape(),
            colors = style.buttonColors(isOutlined, isPressed),
            contentPadding = PaddingValues(
                horizontal = SliceTheme.dimens.spacing24,
                vertical = 0.dp
            ),
            content = { content(backgroundColor, textColor) }
        )
    }
}

/**
 * Wraps the base button at Default size with centered "buy with" text followed by an icon supplied
 * by the caller.
 */
@Composable
@Suppress("LongParameterList", "SliceModifierNaming", "SliceModifierPosition", "FunctionNaming")
private fun SliceCheckoutBuyWithButton(
    state: ButtonState,
    style: ButtonStyle,
    modifier: Modifier = Modifier,
    isElevated: Boolean = false,
    onClick: () -> Unit,
    icon: @Composable RowScope.(textColor: Color) -> Unit,
) {
    SliceCheckoutBaseButton(
        state = state,
        style = style,
        size = ButtonSize.Default,
        modifier = modifier,
        isElevated = isElevated,
        onClick = onClick
    ) { _, textColor ->
        if (state == ButtonState.Processing) {
            ButtonProcessingContent(
                size = ButtonSize.Default.processingDotSize(),
                color = textColor
            )
        } else {
            // spacedBy with CenterHorizontally keeps the text and icon together in the middle, 8
            // apart, instead of spreading them to the edges.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(
                    SliceTheme.dimens.spacing8,
                    Alignment.CenterHorizontally
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.acl_button_checkout_buy_with).upperCase(),
                    color = textColor,
                    style = SliceTheme.typography.buttonLabel14
                )

                // The icon gets the content color, but the Apple Pay and PayPal lambdas ignore it
                // and choose their own tints.
                icon(textColor)
            }
        }
    }
}

/**
 * Maps a ButtonSize to the label text style; any size other than XSmall or Small falls through to
 * the 14 style.
 */
@Composable
private fun buttonTextStyle(size: ButtonSize): TextStyle =
    when (size) {
        ButtonSize.XSmall,
        ButtonSize.Small -> SliceTheme.typography.buttonLabel12

        else -> SliceTheme.typography.buttonLabel14
    }

/**
 * Used only as the maxLines for the shop name in the cart button.
 */
private const val SHOP_NAME_MAX_LINES = 1

// region ------------------------------------- PREVIEWS ------------------------------------------

@Preview
@Composable
private fun SliceCheckoutDefaultButtonPreview() {
    // Each preview is wrapped in SliceAppTheme so the SliceTheme colors, dimensions and typography
    // that the buttons read come from the app theme.
    SliceAppTheme {
        SliceCheckoutDefaultButton(
            label = "Place order",
            price = "$36.00",
            state = ButtonState.Default
        ) { }
    }
}

@Preview
@Composable
private fun SliceCheckoutCartButtonPreview() {
    SliceAppTheme {
        SliceCheckoutCartButton(
            label = "Go to cart",
            shopName = "Example Pizza Shop",
            quantity = 5,
            state = ButtonState.Default
        ) { }
    }
}

@Preview
@Composable
private fun SliceCheckoutApplePayButtonPreview() {
    SliceAppTheme {
        // The state is passed by position, and the empty trailing lambda fills onClick.
        SliceCheckoutApplePayButton(ButtonState.Default) { }
    }
}

@Preview
@Composable
private fun SliceCheckoutPayPalButtonPreview() {
    SliceAppTheme {
        SliceCheckoutPayPalButton(ButtonState.Default) { }
    }
}

// endregion
