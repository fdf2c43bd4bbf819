/*
 * Renders the order-details screen as one lazy list: a sticky header first, then each loaded
 * section expanded into its own list items, with a divider between sections and a spacer after the
 * last one. OrderDetailsContent walks the sections in order, and mapSectionToUI picks an item
 * builder for each section type. Every user interaction goes out through the single onAction
 * callback as an OrderDetailsAction. The order card also reports its measured height through the
 * optional updatePeekComponentHeight callback.
 */
package com.torrovik.feature.orders.presentation.ui.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.components.library.progressindicators.OrderProgressTracker
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.test.utils.automation.asTestTag
import com.torrovik.feature.orders.presentation.R
import com.torrovik.feature.orders.presentation.ui.components.ActiveOrderContent
import com.torrovik.feature.orders.presentation.ui.components.OptInBanner
import com.torrovik.feature.orders.presentation.ui.components.StatusAndEta
import com.torrovik.feature.orders.presentation.ui.details.components.CallsUsConfig
import com.torrovik.feature.orders.presentation.ui.details.components.ChatWithUsConfig
import com.torrovik.feature.orders.presentation.ui.details.components.ConfirmOrderDeliveryComponent
import com.torrovik.feature.orders.presentation.ui.details.components.ContactDriverComponent
import com.torrovik.feature.orders.presentation.ui.details.components.OrderDetailsHelpComponent
import com.torrovik.feature.orders.presentation.ui.details.components.OrderDetailsReorderComponent
import com.torrovik.feature.orders.presentation.ui.details.components.orderDeliveryDetailsItems
import com.torrovik.feature.orders.presentation.ui.details.components.orderDetailsItems
import com.torrovik.feature.orders.presentation.ui.details.components.orderPickupDetailsItems
import kotlin.collections.lastIndex

/**
 * Fixed item keys let the lazy list track these items across recompositions; the divider key gets
 * the section index appended so each divider has its own key.
 */
private const val ORDER_DETAILS_ORDER_CARD_KEY = "ORDER_DETAILS_ORDER_CARD"
private const val ORDER_DETAILS_DIVIDER_KEY = "ORDER_DETAILS_DIVIDER"
private const val ORDER_DETAILS_HELP_KEY = "ORDER_DETAILS_HELP"
private const val ORDER_DETAILS_REORDER_KEY = "ORDER_REORDER_HELP"

/**
 * userScrollEnabled only turns user scroll gestures on or off, past switches the order card
 * between its two layouts, and a null updatePeekComponentHeight turns off height reporting.
 */
@Composable
fun OrderDetailsContent(
    userScrollEnabled: Boolean,
    past: Boolean,
    sections: List<OrderDetailsState.OrderDataLoaded.Section>,
    onAction: (OrderDetailsAction) -> Unit,
    updatePeekComponentHeight: ((Float?, Float) -> Unit)?,
    stickyHeaderContent: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    LazyColumn(
        userScrollEnabled = userScrollEnabled,
        modifier = modifier
            .fillMaxWidth()
            .background(SliceTheme.colors.surface)
            .navigationBarsPadding(),
    ) {
        // The header is emitted before any section, so it is the first item and stays pinned at
        // the top while the sections scroll under it.
        stickyHeader {
            stickyHeaderContent()
        }

        // Each section adds its own items and then a separator, so three sections give section 0,
        // divider 0, section 1, divider 1, section 2 and then the bottom spacer.
        sections.forEachIndexed { index, section ->
            mapSectionToUI(section, past, updatePeekComponentHeight, onAction)
            orderDetailsDividerOrSpacer(index, sections)
        }
    }
}

/**
 * Help card with rounded, inset background, holding the optional chat and call entry points.
 */
@Composable
private fun OrderDetailsHelp(
    help: OrderDetailsState.OrderDataLoaded.Section.Help,
    onAction: (OrderDetailsAction) -> Unit
) {
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = SliceTheme.dimens.spacing24),
        contentAlignment = Alignment.TopStart
    ) {
        // Each contact option is built as Shown with its click handler, and takeIf keeps it only
        // when the matching flag on help is true; otherwise it falls back to Hidden. With
        // chatWithUsEnabled true and callUsEnabled false, chat is shown and call is hidden.
        OrderDetailsHelpComponent(
            R.string.order_details_help_header,
            R.string.order_details_help_sub_header,
            modifier = Modifier
                .clip(RoundedCornerShape(SliceTheme.dimens.spacing8))
                .background(SliceTheme.colors.surfaceInset)
                .padding(SliceTheme.dimens.spacing24),

            chatWithUsConfig = ChatWithUsConfig.Shown {
                // Both support actions carry CustomerSupportScreen as their location.
                onAction(
                    OrderDetailsAction.ChatWithUs(
                        ApplicationLocation.CustomerSupportScreen
                    )
                )
            }
                .takeIf { help.chatWithUsEnabled } ?: ChatWithUsConfig.Hidden,
            callsUsConfig = CallsUsConfig.Shown {
                onAction(
                    OrderDetailsAction.CallUs(ApplicationLocation.CustomerSupportScreen)
                )
            }.takeIf { help.callUsEnabled } ?: CallsUsConfig.Hidden,
        )
    }
}

/**
 * Turns one section into lazy list items according to its concrete type; sections with no matching
 * branch add no items.
 */
private fun LazyListScope.mapSectionToUI(
    section: OrderDetailsState.OrderDataLoaded.Section,
    past: Boolean,
    updatePeekComponentHeight: ((Float?, Float) -> Unit)?,
    onAction: (OrderDetailsAction) -> Unit
) {
    when (section) {
        is OrderDetailsState.OrderDataLoaded.Section.OrderCard -> orderDetailsOrderCard(
            section,
            past,
            updatePeekComponentHeight,
            onAction
        )

        // The item builders hand back their items to be added to this list scope
        is OrderDetailsState.OrderDataLoaded.Section.DeliveryDetails -> orderDeliveryDetailsItems(
            shopStreet = section.shopStreet,
            shopAddress = section.shopAddress,
            deliveryStreet = section.deliveryStreet,
            deliveryAddress = section.deliveryAddress,
            deliveryInfo = section.deliveryInfo,
        ) { it(this) }

        is OrderDetailsState.OrderDataLoaded.Section.PickupDetails -> orderPickupDetailsItems(
            shopStreet = section.shopStreet,
            shopAddress = section.shopAddress,
            action = { onAction(section.action) },
        ) { it(this) }

        is OrderDetailsState.OrderDataLoaded.Section.OrderDetails -> orderDetailsItems(
            orderId = section.orderId,
            date = section.date,
            products = section.products,
            charges = section.charges,
            total = section.total,
            subtotal = section.subtotal,
            payment = section.payment,
            rewardMessage = section.rewardMessage,
            onAction = onAction,
        ) { it(this) }

        is OrderDetailsState.OrderDataLoaded.Section.ReorderDetails -> reorderDetails(
            section,
            onAction
        )

        is OrderDetailsState.OrderDataLoaded.Section.Help -> {
            // The help card is a single item under a fixed key.
            item(
                key = ORDER_DETAILS_HELP_KEY
            ) {
                OrderDetailsHelp(
                    help = section,
                    onAction = onAction,
                )
            }
        }
    }
}

/**
 * Adds the reorder card as one keyed item; section controls the button state and whether the
 * view-shop button is shown.
 */
private fun LazyListScope.reorderDetails(
    section: OrderDetailsState.OrderDataLoaded.Section.ReorderDetails,
    onAction: (OrderDetailsAction) -> Unit
) {
    item(
        key = ORDER_DETAILS_REORDER_KEY
    ) {
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = SliceTheme.dimens.spacing24),
            contentAlignment = Alignment.TopStart
        ) {
            // The click lambdas are remembered with onAction and section as keys, so they keep the
            // same instance across recompositions and are rebuilt only when either one changes,
            // which keeps them pointing at the current section's actions.
            OrderDetailsReorderComponent(
                state = section.reorderButtonState,
                showViewShop = section.isViewShopButtonVisible,
                onReorder = remember(onAction, section) {
                    {
                        onAction(section.reorderAction)
                    }
                },
                onViewShop = remember(onAction, section) {
                    {
                        onAction(section.viewMenuAction)
                    }
                },
            )
        }
    }
}

/**
 * Adds the order card as one keyed item: status content, optional subtitle, driver contact,
 * delivery confirmation and the opt-in banner, stacked with 16-step spacing.
 */
private fun LazyListScope.orderDetailsOrderCard(
    section: OrderDetailsState.OrderDataLoaded.Section.OrderCard,
    past: Boolean,
    updatePeekComponentHeight: ((Float?, Float) -> Unit)?,
    onAction: (OrderDetailsAction) -> Unit
) {
    item(
        key = ORDER_DETAILS_ORDER_CARD_KEY
    ) {
        // onGloballyPositioned sits before padding in the chain, so the height it reports is the
        // column's full pixel height including the padding. The first argument is always null, and
        // a null callback makes the report a no-op.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .onGloballyPositioned(
                        onGloballyPositioned =
                            remember(updatePeekComponentHeight) {
                                { coordinates ->
                                    updatePeekComponentHeight?.invoke(null, coordinates.size.height.toFloat())
                                }
                            }
                    )
                    .padding(SliceTheme.dimens.spacing24),
            verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing16),
            horizontalAlignment = Alignment.Start
        ) {
            // Past orders show ActiveOrderContent only; other orders show status and ETA, plus the
            // progress tracker when stages is not null.
            if (past) {
                ActiveOrderContent(section.order)
            } else {
                StatusAndEta(section.order)
                if (section.order.stages != null) {
                    OrderProgressTracker(
                        stageOfOrder = section.order.stages,
                        orderTrackingSteps = section.order.trackingSteps
                    )
                }
            }

            // The subtitle is centered and full width, and is left out entirely when
            // statusSubtitle is null.
            section.statusSubtitle?.let {
                Text(
                    text = section.statusSubtitle,
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .testTag("order_status_subtitle".asTestTag()),
                    color = SliceTheme.colors.contentSubtle,
                    textAlign = TextAlign.Center,
                    style = SliceTheme.typography.body15
                )
            }

            // Events from the driver-contact component are wrapped in ContactDriverAction before
            // being passed to onAction; the lambda is remembered with onAction as its key.
            ContactDriverComponent(
                state = section.contactDriverState,
                onAction = remember(onAction) { { onAction(OrderDetailsAction.ContactDriverAction(it)) } },
                modifier =
                    Modifier.padding(
                        top = SliceTheme.dimens.spacing8
                    ),
            )

            // Clicking confirm sends the fixed ConfirmDelivery action.
            ConfirmOrderDeliveryComponent(
                state = section.confirmOrderDeliveryState,
                onClick = remember(onAction) { { onAction(OrderDetailsAction.ConfirmDelivery) } },
                modifier =
                    Modifier.padding(
                        top = SliceTheme.dimens.spacing8
                    ),
            )

            // Turning on notifications sends the action carried by the section's opt-in model; it
            // is remembered on section so a new section brings its current action.
            OptInBanner(
                optInBannerState = section.optInBannerModel.optInBannerState,
                turnOnAllPushNotifications = remember(onAction, section) {
                    { onAction(section.optInBannerModel.action) }
                }
            )
        }
    }
}

/**
 * Separates sections: every section except the last is followed by a divider, and the last gets
 * bottom space instead.
 */
private fun LazyListScope.orderDetailsDividerOrSpacer(
    index: Int,
    sections: List<OrderDetailsState.OrderDataLoaded.Section>
) {
    // Since the caller only passes indices from forEachIndexed, the list is never empty here. For
    // four sections, indices 0 to 2 get dividers keyed by their index and index 3 gets the spacer.
    if (index != sections.lastIndex) {
        item(key = "$ORDER_DETAILS_DIVIDER_KEY$index") {
            Box(modifier = Modifier.padding(horizontal = 24.dp)) {
                Divider(color = SliceTheme.colors.divider)
            }
        }
    } else {
        // The closing 50dp spacer has no key, so the list tracks it by position.
        item {
            Spacer(modifier = Modifier.height(50.dp))
        }
    }
}
