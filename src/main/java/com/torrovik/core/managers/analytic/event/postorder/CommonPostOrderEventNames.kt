/*
 * Lists the post-order analytics events and maps each one to the name string that is reported. A
 * CommonPostOrderEvent passes its entry's eventName to AnalyticsEvent as the event name.
 */
package com.torrovik.core.managers.analytic.event.postorder

/**
 * Only eventName leaves the app, so renaming a constant changes nothing that is reported, while
 * editing a string changes the reported event name.
 */
enum class CommonPostOrderEventNames(val eventName: String) {
    ViewedOrderTrackingScreenEvent("viewed_order_tracking_screen"),
    DismissedOrderTrackingScreenEvent("dismissed_order_tracking_screen"),
    ViewedOrderDetailsScreenEvent("viewed_order_details_screen"),
    DismissedOrderDetailsScreenEvent("dismissed_order_details_screen"),
    ViewedReceiptScreenEvent("viewed_receipt_screen"),
    DismissedReceiptScreenEvent("dismissed_receipt_screen"),
    ClickedViewReceiptEvent("clicked_view_receipt"),
    ClickedMapIcon("clicked_map_icon"),
    ClickedOrderDetails("clicked_order_details"),
    ClickedOrderTrackingCard("clicked_order_tracking_card"),
    ClickedContactSupport("clicked_contact_support"),
    ClickedHelp("clicked_help"),
    ViewedOrderCard("viewed_order_card"),
    ClickedSupportLocalInfoEvent("clicked_support_local_info"),
    ClickedExpandOrderDetails("clicked_expand_order_details"),
    ObservedOrderStatus("observed_order_status"),
    /**
     * Constant names and reported names need not match. This constant reports
     * "clicked_contact_driver", and the next one reports a native sheet name.
     */
    ClickedContactDriverComponent("clicked_contact_driver"),
    ClickedContactDriverDialog("clicked_native_contact_driver_sheet"),
    ClickedOrderStatusBottomSheet("clicked_order_status_bottomsheet"),
    ClickedCallShopBottomSheet("clicked_call_shop_bottomsheet"),
    ClickedContactShopComponent("clicked_contact_shop_component"),
    ViewedTransitionedRewardsCard("viewed_transitioned_rewards_card"),
    ViewedOrderTrackingCard("viewed_order_tracking_card")
}
