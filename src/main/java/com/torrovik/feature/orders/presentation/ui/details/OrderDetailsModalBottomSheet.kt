/*
 * Draws an order-details screen under a modal bottom sheet whose body is chosen from an
 * OrderDetailsModalBottomSheetType, and keeps that type and the Material sheet state together in
 * one OrderDetailsModalBottomSheetState. rememberOrderDetailsModalBottomSheetState builds and
 * saves that holder, and OrderDetailsModalBottomSheet reads it on every recomposition. Each button
 * or callback in the sheet body becomes an OrderDetailsAction handed to the single onAction
 * callback, so the caller decides what happens. The sheet also reports through onAction when it
 * becomes visible and when it stops being visible.
 */
package com.torrovik.feature.orders.presentation.ui.details

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import com.torrovik.components.library.decorator.SliceBorders
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.orders.presentation.R
import com.torrovik.feature.orders.presentation.ui.details.components.CallShopBottomSheetContent
import com.torrovik.feature.orders.presentation.ui.details.components.CallsUsConfig
import com.torrovik.feature.orders.presentation.ui.details.components.ChatWithUsConfig
import com.torrovik.feature.orders.presentation.ui.details.components.OrderDetailsDraggingBarComponent
import com.torrovik.feature.orders.presentation.ui.details.components.OrderDetailsHelpComponent
import com.torrovik.feature.orders.presentation.ui.details.components.OrderDetailsNotificationsComponent
import com.torrovik.feature.orders.presentation.ui.details.components.OrderDetailsSupportLocalComponent
import com.torrovik.feature.orders.presentation.ui.details.components.OrderReceivedConfirmationBottomSheetContent
import com.torrovik.feature.orders.presentation.ui.details.components.thanksmodal.OrderDetailsSupportLocalThanksComponent

/**
 * Returns a holder that survives recreation through rememberSaveable. It starts hidden with no
 * type unless the caller passes otherwise, and isSkipHalfExpanded set to true means the sheet has
 * no half-open stop between Hidden and Expanded.
 */
@Composable
fun rememberOrderDetailsModalBottomSheetState(
    state: ModalBottomSheetState = ModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        density = LocalDensity.current,
        isSkipHalfExpanded = true
    ),
    type: OrderDetailsModalBottomSheetType? = null
): OrderDetailsModalBottomSheetState {
    // The block only runs when nothing was restored. On restore, the Saver built around the given
    // sheet state produces the holder instead, so the type passed here only matters the first
    // time.
    return rememberSaveable(saver = OrderDetailsModalBottomSheetState.Saver(state)) {
        OrderDetailsModalBottomSheetState(
            initialValue = type,
            bottomSheetState = state
        )
    }
}

/**
 * What the sheet shows depends on both the holder's type and its sheet state. The screen content
 * is drawn beneath the sheet either way.
 */
@Composable
fun OrderDetailsModalBottomSheet(
    orderDetailsModalBottomSheetState: OrderDetailsModalBottomSheetState,
    onAction: (OrderDetailsAction) -> Unit,
    content: @Composable () -> Unit
) {
    // Both values are read on each recomposition, so a change to either one redraws the sheet body
    // and re-checks the visibility condition below.
    val currentBottomSheetType = orderDetailsModalBottomSheetState.currentValue
    val bottomSheetState = orderDetailsModalBottomSheetState.bottomSheetState

    // The effect exists only while the sheet is not Hidden and a type is set. Breaking either
    // condition removes it from composition and runs its onDispose.
    if (bottomSheetState.currentValue != ModalBottomSheetValue.Hidden && currentBottomSheetType != null) {
        // Keyed on Unit, the effect starts once each time this branch enters composition and does
        // not restart if the type changes while the sheet stays open. It captures the type from
        // that moment; for example, opening a Help sheet to Expanded sends
        // BottomSheetStateChange(Expanded, Help).
        DisposableEffect(Unit) {
            onAction(
                OrderDetailsAction.BottomSheetStateChange(
                    value = orderDetailsModalBottomSheetState.bottomSheetState.currentValue,
                    type = currentBottomSheetType
                )
            )

            // Reads the sheet value at dispose time rather than the one seen on entry, so closing
            // the Help sheet above sends BottomSheetStateChange(Hidden, Help). If the type was
            // cleared while the sheet was still open, the reported value is whatever the sheet
            // holds then, paired with the old type.
            onDispose {
                onAction(
                    OrderDetailsAction.BottomSheetStateChange(
                        value = orderDetailsModalBottomSheetState.bottomSheetState.currentValue,
                        type = currentBottomSheetType
                    )
                )
            }
        }
    }

    // The same bottomSheetState drives this layout, so showing, hiding or dragging the sheet
    // changes the value checked above.
    ModalBottomSheetLayout(
        sheetShape = SliceBorders.bottomSheetBorderShape(),
        sheetElevation = SliceTheme.elevations.shadowLevel4,
        sheetBackgroundColor = SliceTheme.colors.surface,
        sheetContent = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .navigationBarsPadding()
            ) {
                // The dragging bar is drawn for every type, including null, so even an empty sheet
                // has a handle.
                OrderDetailsDraggingBarComponent()
                // Types that carry data are matched with is so their fields can be read, while
                // Notifications and SupportLocal are matched by equality.
                when (val currentValue = orderDetailsModalBottomSheetState.currentValue) {
                    is OrderDetailsModalBottomSheetType.Help -> {
                        OrderDetailsHelpComponent(
                            headerRes = R.string.order_details_help_sheet_header,
                            subHeaderRes = currentValue.messageRes,
                            chatWithUsConfig = if (currentValue.chatWithUsEnabled) {
                                // The chat and call rows appear only when the type enables them.
                                // Each callback forwards the type's location, so the resulting
                                // action carries it.
                                ChatWithUsConfig.Shown(
                                    callback = {
                                        onAction(OrderDetailsAction.ChatWithUs(currentValue.location))
                                    }
                                )
                            } else {
                                ChatWithUsConfig.Hidden
                            },
                            callsUsConfig = if (currentValue.callUsEnabled) {
                                CallsUsConfig.Shown(
                                    callback = {
                                        onAction(OrderDetailsAction.CallUs(currentValue.location))
                                    }
                                )
                            } else {
                                CallsUsConfig.Hidden
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    horizontal = SliceTheme.dimens.spacing24,
                                    vertical = SliceTheme.dimens.spacing16
                                )
                        )
                    }

                    // remember(onAction) keeps the same lambda instance across recompositions
                    // until onAction itself changes, so the child is not handed a new callback
                    // each time. The branches below use the same pattern.
                    OrderDetailsModalBottomSheetType.Notifications -> {
                        OrderDetailsNotificationsComponent(
                            modifier = Modifier.fillMaxWidth(),
                            onAction = remember(onAction) {
                                {
                                    onAction(OrderDetailsAction.EnableNotifications)
                                }
                            }
                        )
                    }

                    is OrderDetailsModalBottomSheetType.SupportLocalThanks -> {
                        // amountSaved is taken from the type and passed on unchanged. Closing
                        // sends CloseThanksSupportLocal, which is distinct from the
                        // CloseSupportLocal sent by the next branch.
                        OrderDetailsSupportLocalThanksComponent(
                            amountSaved = currentValue.amountSaved,
                            onAction = remember(onAction) {
                                {
                                    onAction(
                                        OrderDetailsAction.CloseThanksSupportLocal
                                    )
                                }
                            }
                        )
                    }

                    OrderDetailsModalBottomSheetType.SupportLocal -> {
                        OrderDetailsSupportLocalComponent(
                            modifier = Modifier.fillMaxWidth(),
                            onAction = remember(onAction) {
                                {
                                    onAction(
                                        OrderDetailsAction.CloseSupportLocal
                                    )
                                }
                            }
                        )
                    }

                    is OrderDetailsModalBottomSheetType.OrderReceivedConfirmation -> {
                        // Each OrderReceivedAction from the content is wrapped in
                        // ConfirmDeliveryAction, so the caller receives every confirmation choice
                        // through one action type.
                        OrderReceivedConfirmationBottomSheetContent(
                            onAction = remember(onAction) {
                                { it: OrderReceivedAction ->
                                    onAction(
                                        OrderDetailsAction.ConfirmDeliveryAction(
                                            it
                                        )
                                    )
                                }
                            }
                        )
                    }

                    is OrderDetailsModalBottomSheetType.CallShop -> {
                        // The fields of the CallShop type are passed straight to the content, and
                        // every CallShopAction it emits is wrapped in OrderDetailsAction.CallShop.
                        CallShopBottomSheetContent(
                            shopName = currentValue.shopName,
                            contactName = currentValue.shopLogo,
                            phoneNumber = currentValue.phoneNumber,
                            onAction = remember(onAction) {
                                { it: CallShopAction ->
                                    onAction(OrderDetailsAction.CallShop(it))
                                }
                            }
                        )
                    }

                    // With no type, the sheet holds only the dragging bar.
                    null -> {
                        // No content for null
                    }
                }
            }
        },
        content = { content() },
        sheetState = bottomSheetState
    )
}
