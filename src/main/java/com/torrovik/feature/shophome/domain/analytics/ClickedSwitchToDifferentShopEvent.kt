/*
 * A single analytics event with no parameters, sent as clicked_switch_to_different_shop.
 */
package com.torrovik.feature.shophome.domain.analytics

import com.torrovik.analytics.core.AnalyticsEvent

data object ClickedSwitchToDifferentShopEvent :
    AnalyticsEvent(name = "clicked_switch_to_different_shop")
