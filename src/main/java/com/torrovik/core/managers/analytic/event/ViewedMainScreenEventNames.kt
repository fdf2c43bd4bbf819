/*
 * Lists the main screens that can report a view, each carrying the exact event name string sent to
 * analytics.
 */
package com.torrovik.core.managers.analytic.event

enum class ViewedMainScreenEventNames(val eventName: String) {
    ViewedHomeMainScreen("viewed_home_main_screen"),
    ViewedSearchMainScreen("viewed_search_main_screen"),
    ViewedOrdersMainScreen("viewed_orders_main_screen"),
    ViewedRewardsMainScreen("viewed_rewards_main_screen"),
    ViewedAccountMainScreen("viewed_account_main_screen"),
}
