/*
 * Renders one past order as a card: a header with the purchase date, an optional shop name, a
 * one-line summary and an optional circular shop logo, followed by two equal-width buttons. Every
 * user event is wrapped in an OrdersScreenAction that carries the order and is passed to the
 * caller's single onAction callback. The card becoming fully visible is reported the same way. The
 * filterOrdersByShop flag switches the header between two layouts: one shows the shop name, the
 * other hides it and promotes the date.
 */
package com.torrovik.feature.orders.presentation.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.torrovik.components.library.buttons.textbutton.ButtonSize
import com.torrovik.components.library.buttons.textbutton.ButtonState
import com.torrovik.components.library.buttons.textbutton.ButtonStyle
import com.torrovik.components.library.buttons.textbutton.SliceTextButton
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.sliceimageloader.SliceImage
import com.torrovik.feature.orders.presentation.R
import com.torrovik.feature.orders.presentation.ui.OrdersScreenAction
import com.torrovik.feature.orders.presentation.ui.common.onFullyVisible
import com.torrovik.feature.orders.presentation.ui.model.Order

/**
 * The date and shop name may wrap to two lines before they are ellipsized, while the summary is
 * cut to a single line.
 */
private const val HEADER_MAX_LINES = 2
private const val SUMMARY_MAX_LINES = 1

@Composable
fun PastOrderCard(
    order: Order.Past,
    onAction: (OrdersScreenAction) -> Unit
) {
    val modifier = Modifier
        .fillMaxWidth()
        .onFullyVisible {
            onAction(OrdersScreenAction.OnOrderFullyVisible(order, it))
        }

    // The shadow modifier and the Card elevation both read the same theme level, so the two stay
    // in step.
    Card(
        modifier = modifier
            .shadow(elevation = SliceTheme.elevations.shadowLevel0),
        backgroundColor = SliceTheme.colors.surface,
        elevation = SliceTheme.elevations.shadowLevel0
    ) {
        Column(
            modifier = Modifier.padding(SliceTheme.dimens.spacing16),
            verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing22)
        ) {
            PastOrderHeader(order = order)

            PastOrderButtonsRow(
                order = order,
                onAction = onAction,
            )
        }
    }
}

@Composable
private fun PastOrderHeader(
    order: Order.Past
) {
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing16)
    ) {
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing2)
        ) {
            //filtering by shop - we don't show shop name so we will show date instead of this
            Text(
                text = order.datePurchased,
                style = if (order.filterOrdersByShop) {
                    SliceTheme.typography.itemLabel17
                } else {
                    SliceTheme.typography.itemLabel13
                },
                color = if (order.filterOrdersByShop) {
                    SliceTheme.colors.content
                } else {
                    SliceTheme.colors.contentSubtle
                },
                overflow = TextOverflow.Ellipsis,
                maxLines = HEADER_MAX_LINES
            )

            // The shop name is shown only when not filtering by shop. A null name becomes an empty
            // Text, which still takes its place in the column spacing.
            if (!order.filterOrdersByShop) {
                Text(
                    text = order.shopName ?: "",
                    style = SliceTheme.typography.itemLabel17,
                    color = SliceTheme.colors.content,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = HEADER_MAX_LINES
                )
            }

            Text(
                text = order.summary,
                style = SliceTheme.typography.body15,
                color = SliceTheme.colors.contentSubtle,
                overflow = TextOverflow.Ellipsis,
                maxLines = SUMMARY_MAX_LINES
            )
        }

        // Without a logo, the text column spans the full row width.
        if (order.shopLogo != null) {
            ShopLogoImage(shopLogoUrl = order.shopLogo)
        }
    }
}

@Composable
private fun PastOrderButtonsRow(
    order: Order.Past,
    onAction: (OrdersScreenAction) -> Unit,
) {
    Row(
        modifier = Modifier
            .padding(bottom = SliceTheme.dimens.spacing6),
        horizontalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing8),
        verticalAlignment = Alignment.Top,
    ) {
        SliceTextButton(
            text = stringResource(id = R.string.reorder),
            state = order.reorderButtonState,
            style = ButtonStyle.PrimaryShop,
            size = ButtonSize.XSmall,
            modifier = Modifier.weight(1f),
            onClick = { onAction(OrdersScreenAction.OnReorderClicked(order)) }
        )

        SliceTextButton(
            text = stringResource(id = R.string.view),
            state = ButtonState.Default,
            style = ButtonStyle.Secondary,
            size = ButtonSize.XSmall,
            modifier = Modifier.weight(1f),
            onClick = { onAction(OrdersScreenAction.OnViewOrderClicked(order)) }
        )
    }
}

/**
 * The image is clipped to a circle and given the theme's small avatar size; the URL is handed to
 * SliceImage as is.
 */
@Composable
fun ShopLogoImage(shopLogoUrl: String) {
    SliceImage(
        data = shopLogoUrl,
        modifier = Modifier
            .clip(CircleShape)
            .size(SliceTheme.dimens.avatar.small)
    )
}
