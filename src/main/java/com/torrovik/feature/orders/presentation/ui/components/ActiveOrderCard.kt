/*
 * Renders a tappable card for an active order. The card shows the shop avatar and name, the
 * upper-cased status with an optional ETA, an optional progress tracker and a "view details"
 * label. ActiveOrderCard wraps ActiveOrderContent, which stacks Header above Body, and Body
 * renders StatusAndEta followed by the tracker. All user and visibility events leave through the
 * single onAction callback, each carrying the same order. Each nullable order field (logo, name,
 * eta, stages) simply drops its element when null, so the card shrinks rather than showing
 * placeholders.
 */
package com.torrovik.feature.orders.presentation.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import com.torrovik.components.library.decorator.SliceBorders
import com.torrovik.components.library.images.avatar.AvatarSize
import com.torrovik.components.library.images.avatar.ShopAvatar
import com.torrovik.components.library.progressindicators.OrderProgressTracker
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.library.util.upperCase
import com.torrovik.core.test.utils.automation.asTestTag
import com.torrovik.feature.orders.presentation.R
import com.torrovik.feature.orders.presentation.ui.OrdersScreenAction
import com.torrovik.feature.orders.presentation.ui.common.onFullyVisible
import com.torrovik.feature.orders.presentation.ui.model.Order

/**
 * Limits the shop name, status and ETA texts to two lines each, with anything longer ending in an
 * ellipsis.
 */
private const val HEADER_MAX_LINES = 2

@Composable
fun ActiveOrderCard(
    order: Order.Active,
    onAction: (OrdersScreenAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // A tap anywhere on the card sends OnViewOrderClicked. The flag from onFullyVisible is
    // forwarded unchanged in OnOrderFullyVisible, so the caller receives both true and false
    // values. The shadow's rounded corners take the standard border radius, converted from its
    // integer value to Dp.
    Card(
        modifier = modifier
            .clickable { onAction(OrdersScreenAction.OnViewOrderClicked(order)) }
            .onFullyVisible { isVisible ->
                onAction(OrdersScreenAction.OnOrderFullyVisible(order, isVisible))
            }
            .fillMaxWidth()
            .shadow(
                elevation = SliceTheme.elevations.shadowLevel5,
                shape = RoundedCornerShape(Dp(SliceBorders.BorderRadius.STANDARD.value.toFloat())),
            ),
        backgroundColor = SliceTheme.colors.surfaceWhite,
        elevation = SliceTheme.elevations.shadowLevel5,
    ) {
        Column(
            modifier = Modifier.padding(SliceTheme.dimens.spacing24),
            verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing24),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The details label is only visual text with no click handler of its own; tapping it
            // is handled by the card-wide clickable.
            ActiveOrderContent(order)

            Text(
                text = stringResource(R.string.view_order_details),
                modifier = Modifier.testTag(tag = "view_details".asTestTag()),
                color = SliceTheme.colors.contentSubtle,
                style = SliceTheme.typography.textButton13,
            )
        }
    }
}

@Composable
fun ActiveOrderContent(
    order: Order.Active,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing16),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Header comes before Body, so the shop identity sits above the status, ETA and tracker,
        // separated by spacing16.
        Header(order)
        Body(order)
    }
}

@Composable
private fun Body(active: Order.Active) {
    Column(
        verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing24),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        StatusAndEta(order = active)
        // The progress tracker appears only when stages is non-null. It receives that non-null
        // stages value together with trackingSteps, which is passed through unchanged.
        active.stages?.let {
            OrderProgressTracker(
                orderTrackingSteps = active.trackingSteps,
                stageOfOrder = it,
            )
        }
    }
}

@Composable
private fun Header(active: Order.Active) {
    Column(
        verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing8),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // When neither shopLogo nor shopName is set, this column has no children, but it is still
        // placed in ActiveOrderContent's spaced layout.
        if (active.shopLogo != null) {
            ShopAvatar(
                avatarUrl = active.shopLogo,
                size = AvatarSize.Medium,
            )
        }
        if (active.shopName != null) {
            Text(
                text = active.shopName,
                modifier = Modifier.testTag(tag = "shop_name".asTestTag()),
                color = SliceTheme.colors.contentSubtle,
                style = SliceTheme.typography.itemLabel15,
                overflow = TextOverflow.Ellipsis,
                maxLines = HEADER_MAX_LINES,
            )
        }
    }
}

@Composable
fun StatusAndEta(order: Order.Active) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing4),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The status title is upper-cased here rather than in the model, so the order keeps its
        // original casing.
        val status = order.statusTitle.upperCase()

        Text(
            text = status,
            modifier = Modifier.testTag(tag = "order_status".asTestTag()),
            color = SliceTheme.colors.content,
            style = SliceTheme.typography.headline22,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = HEADER_MAX_LINES,
        )

        // The ETA line is rendered only when eta is non-null. Otherwise the status stands alone in
        // this column.
        order.eta?.let {
            Text(
                text = it,
                modifier = Modifier.testTag(tag = "order_eta".asTestTag()),
                color = SliceTheme.colors.contentSubtle,
                style = SliceTheme.typography.itemLabel15,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = HEADER_MAX_LINES,
            )
        }
    }
}
