/*
 * Shows a tappable card asking whether the order was received, animating it in and out from a
 * ConfirmOrderDeliveryState. The public composable decides visibility and keeps the last Shown
 * state. The private overload draws the bordered row with an icon, a label and an arrow. A preview
 * hides the card on click to exercise the exit animation.
 */
package com.torrovik.feature.orders.presentation.ui.details.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.ui.compose.utils.rippleClickable
import com.torrovik.feature.orders.presentation.R
import com.torrovik.feature.orders.presentation.theme.OrdersTheme
import com.torrovik.feature.orders.presentation.ui.details.ConfirmOrderDeliveryState

@Composable
fun ConfirmOrderDeliveryComponent(
    state: ConfirmOrderDeliveryState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered across recompositions and starting at null, so no card content exists until a
    // Shown state first arrives.
    val lastShowState: MutableState<ConfirmOrderDeliveryState?> = remember { mutableStateOf(null) }
    // Keep the last shown state so the content stays rendered during the exit animation
    if (state is ConfirmOrderDeliveryState.Shown) {
        // This is never reset, so after the first Shown state the content stays available for
        // every later exit animation.
        lastShowState.value = state
    }

    // Visibility is keyed on "not Hidden", while the content below is keyed on the remembered
    // Shown state. Default AnimatedVisibility transitions apply.
    AnimatedVisibility(
        visible = state !is ConfirmOrderDeliveryState.Hidden
    ) {
        // Without any earlier Shown state nothing is drawn here, even while visible is true.
        if (lastShowState.value is ConfirmOrderDeliveryState.Shown) {
            // The caller's modifier goes to the inner card, not to AnimatedVisibility.
            ConfirmOrderDeliveryComponent(
                modifier = modifier,
                onClick = onClick
            )
        }
    }
}

@Composable
private fun ConfirmOrderDeliveryComponent(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Modifier order matters: the clip after the border keeps the ripple inside the rounded
    // corners. Padding after rippleClickable makes the whole padded area clickable.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = SliceTheme.colors.contentCardBorder,
                shape = RoundedCornerShape(SliceTheme.dimens.spacing8)
            )
            .clip(RoundedCornerShape(SliceTheme.dimens.spacing8))
            .rippleClickable { onClick() }
            .padding(
                horizontal = SliceTheme.dimens.spacing8,
                vertical = SliceTheme.dimens.spacing12
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing8)
    ) {
        // Size, then circle clip, then background, then padding: the drawable is inset by spacing8
        // inside a filled circle. A null description marks it decorative.
        Image(
            modifier = Modifier
                .size(OrdersTheme.dimens.contactDriverIconSize)
                .clip(CircleShape)
                .background(SliceTheme.colors.background)
                .padding(SliceTheme.dimens.spacing8),
            painter = painterResource(id = R.drawable.ic_pizza_box),
            contentDescription = null
        )
        // weight(1f) takes the remaining width, which pushes the arrow to the end of the row.
        Text(
            modifier = Modifier.weight(1f),
            text = stringResource(id = R.string.order_details_label_have_you_received_order),
            color = SliceTheme.colors.contentSubtle,
            style = SliceTheme.typography.body15
        )
        Image(
            modifier = Modifier.size(SliceTheme.dimens.icon.xSmall),
            painter = painterResource(id = R.drawable.acl_ic_arrow_right_24),
            contentDescription = null
        )
    }
}

@Preview
@Composable
private fun ConfirmOrderDeliveryComponentPreview() {
    // Clicking sets Hidden, so the card plays its exit animation using the remembered state.
    // Nothing in the preview shows it again afterwards.
    OrdersTheme {
        Row(verticalAlignment = Alignment.CenterVertically) {
            var state by remember {
                mutableStateOf<ConfirmOrderDeliveryState>(ConfirmOrderDeliveryState.Shown)
            }
            ConfirmOrderDeliveryComponent(
                state = state,
                onClick = { state = ConfirmOrderDeliveryState.Hidden }
            )
        }
    }
}
