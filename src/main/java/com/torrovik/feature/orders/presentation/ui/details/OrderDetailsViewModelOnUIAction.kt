package com.torrovik.feature.orders.presentation.ui.details

import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.managers.analytic.event.customersupport.CustomerSupportScreenEvent
import com.torrovik.core.managers.analytic.event.notifications.OptInUiType
import com.torrovik.core.managers.analytic.event.postorder.CommonPostOrderEventNames
import com.torrovik.feature.orders.presentation.R
import com.torrovik.managers.remoteconfig.featureflags.CallUsRemoteVariablesKey

private suspend fun OrderDetailsViewModel.onUIAction(action: OrderDetailsAction) {
    // Each branch's result is emitted to _actions after the when. Branches that return early emit
    // nothing, because they work through side effects or state instead.
    when (action) {
        is OrderDetailsAction.CallUs -> {
            // A remote number from the feature flag takes priority. When the flag yields null, the
            // bundled string resource is used.
            val phoneNumberToCall = featureFlagManager.getStringFeatureFlagVariable(CallUsRemoteVariablesKey.CallUsPhoneNumber)
                ?: resources.getString(R.string.support_call_number)
            trackCustomerSupportScreenEvent(
                CustomerSupportScreenEvent.EventName.CLICKED_CALL_US_NAME,
                action.location,
            )
            OrderDetailsActivityAction.ViewCallUs(phoneNumberToCall)
        }

        is OrderDetailsAction.ChatWithUs -> {
            trackCustomerSupportScreenEvent(
                CustomerSupportScreenEvent.EventName.CLICKED_CHAT_WITH_US_NAME,
                action.location,
            )
            OrderDetailsActivityAction.ViewChatWithUs(getCurrentUser())
        }

        is OrderDetailsAction.ShowSupportLocal -> {
            // With no current order, analytics is skipped but the sheet still opens.
            currentOrder?.let { order ->
                trackCommonAnalyticsEvent(order, CommonPostOrderEventNames.ClickedSupportLocalInfoEvent)
            }
            OrderDetailsComposeAction.ShowModalBottomSheet(OrderDetailsModalBottomSheetType.SupportLocal)
        }

        is OrderDetailsAction.CloseSupportLocal -> {
            OrderDetailsComposeAction.CloseModalBottomSheet()
        }

        is OrderDetailsAction.CloseThanksSupportLocal -> {
            OrderDetailsComposeAction.CloseModalBottomSheet()
        }

        is OrderDetailsAction.TurnOnOrderNotifications -> {
            turnOnAllPushNotificationPreferences()
            OrderDetailsActivityAction.None
        }

        is OrderDetailsAction.EnableNotifications -> {
            trackClickedOptInBanner(OptInUiType.PROMPT_BOTTOM_SHEET)
            // The sheet closes first and carries opening the system notification settings as its
            // follow-up action.
            OrderDetailsComposeAction.CloseModalBottomSheet(OrderDetailsActivityAction.OpenSystemNotificationSettings)
        }

        is OrderDetailsAction.ReloadData -> {
            // Reload updates state itself, so no action is emitted.
            reloadData(action.orderDetailsID)
            return
        }

        is OrderDetailsAction.ContactSupport -> {
            currentOrder?.let { order -> trackCommonAnalyticsEvent(order, CommonPostOrderEventNames.ClickedHelp) }
            // While the order-received confirmation is showing, help goes to the not-received
            // support flow instead of the generic help sheet.
            if (isOrderReceivedConfirmationVisible()) {
                createSupportActionForNonReceivedOrder(location = ApplicationLocation.CustomerSupportScreen)
            } else {
                OrderDetailsComposeAction.ShowModalBottomSheet(
                    OrderDetailsModalBottomSheetType.Help(
                        subTitle = R.string.order_details_help_sub_header,
                        shouldShowChatWithUs = isSalesforceChatEnabled,
                        shouldShowCallUs = isCallUsEnabled,
                        location = ApplicationLocation.CustomerSupportScreen,
                    ),
                )
            }
        }

        is OrderDetailsAction.ViewShopMenu -> {
            trackViewMenuAnalyticEvent()
            val shopToOpen = action.shop
            OrderDetailsActivityAction.ViewShopMenu(shopToOpen)
        }

        is OrderDetailsAction.Reorder -> {
            trackReorderAnalyticEvent()
            // The processing id is recorded before the reorder attempt, so it is already set while
            // the attempt runs.
            updateProcessingOrderId(action.orderId)
            tryToPerformReorder(action.orderId)
            return
        }

        is OrderDetailsAction.OpenCart -> OrderDetailsActivityAction.OpenCart
        is OrderDetailsAction.BottomSheetStateChange -> {
            onBottomSheetStateChange(action)
            return
        }

        is OrderDetailsAction.ExpandedDetails -> {
            trackExpandedDetails()
            return
        }

        is OrderDetailsAction.RecenterMap -> {
            trackRecenterMap()
            return
        }

        is OrderDetailsObservableAction -> action

        is OrderDetailsAction.InteractWithMap -> {
            trackInteractionWithMap()
            return
        }

        is OrderDetailsAction.ContactDriverAction -> {
            // Tracking runs before branching, so SelectAction is tracked even though it returns
            // without emitting.
            trackContactDriverComponentClickEvent(action.internalAction)
            when (val internalAction = action.internalAction) {
                is ContactDriverState.Action.ContactSupport -> {
                    OrderDetailsComposeAction.ShowModalBottomSheet(
                        OrderDetailsModalBottomSheetType.Help(
                            subTitle = R.string.order_details_contact_driver_help_sub_header,
                            shouldShowChatWithUs = isSalesforceChatEnabled,
                            shouldShowCallUs = isCallUsEnabled,
                            location = ApplicationLocation.DisabledContactDriverBottomSheet,
                        ),
                    )
                }
                is ContactDriverState.Action.CallDriver -> {
                    val phoneNumberToCall = internalAction.phoneNumber
                    OrderDetailsActivityAction.ViewCallUs(phoneNumberToCall)
                }
                is ContactDriverState.Action.TextDriver -> {
                    val phoneNumberToText = internalAction.phoneNumber
                    OrderDetailsActivityAction.ViewTextUs(phoneNumberToText)
                }
                is ContactDriverState.Action.SelectAction -> {
                    // Opens the in-screen choice dialog rather than emitting an activity action.
                    openPhoneNumberActionDialog(internalAction.phoneNumber)
                    return
                }
            }
        }

        is OrderDetailsAction.DialogAction -> {
            // Every dialog choice is tracked, including Close, before the dialog is dismissed.
            trackContactDriverDialogClickEvent(action.internalAction)
            when (val internalAction = action.internalAction) {
                is PhoneNumberDialogAction.Close -> {
                    closePhoneNumberDialog()
                    return
                }
                is PhoneNumberDialogAction.Call -> {
                    // The dialog is closed before the call or text action is emitted, so it does
                    // not stay open behind the dialer.
                    closePhoneNumberDialog()
                    OrderDetailsActivityAction.ViewCallUs(internalAction.phoneNumber)
                }
                is PhoneNumberDialogAction.Text -> {
                    closePhoneNumberDialog()
                    OrderDetailsActivityAction.ViewTextUs(internalAction.phoneNumber)
                }
            }
        }

        is OrderDetailsAction.ConfirmDelivery -> {
            trackConfirmDeliveryComponentClick()
            OrderDetailsComposeAction.ShowModalBottomSheet(OrderDetailsModalBottomSheetType.OrderReceivedConfirmation)
        }

        is OrderDetailsAction.ConfirmDeliveryAction -> {
            trackConfirmDeliveryBottomSheetAction(action.internalAction)
            when (val internalAction = action.internalAction) {
                is OrderReceivedAction.Received -> {
                    // The order is marked complete before the sheet closes. Only the close action
                    // is emitted.
                    markOrderAsComplete()
                    OrderDetailsComposeAction.CloseModalBottomSheet()
                }
                is OrderReceivedAction.NotReceived -> createSupportActionForNonReceivedOrder(
                    location = ApplicationLocation.CallShopBottomSheet,
                )
            }
        }

        is OrderDetailsAction.CallShop -> {
            // Tracking covers both Call and Support before the branch picks an action.
            trackCallShopBottomSheetAction(action.internalAction)
            val callShopAction = action.internalAction
            when (callShopAction) {
                is CallShopAction.Call -> {
                    val shopPhoneNumberToCall = callShopAction.phoneNumber
                    OrderDetailsActivityAction.ViewCallUs(shopPhoneNumberToCall)
                }
                is CallShopAction.Support -> {
                    OrderDetailsComposeAction.ShowModalBottomSheet(OrderDetailsModalBottomSheetType.Help(
                        subTitle = R.string.order_details_help_sub_header,
                        shouldShowChatWithUs = isSalesforceChatEnabled,
                        shouldShowCallUs = isCallUsEnabled,
                        location = ApplicationLocation.CallShopBottomSheet,
                    ))
                }
            }
        }
    }.also { _actions.emit(it) }
}
