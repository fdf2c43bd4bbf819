/*
 * Maps the home and search main screens to their view-all-shops locations for shop events; any
 * other location yields null.
 */
package com.torrovik.feature.mssfeed.analytics.utils

import com.torrovik.analytics.core.ApplicationLocation

val ApplicationLocation.shopEventLocation: ApplicationLocation?
    get() = when(this) {
        ApplicationLocation.HomeMainScreen -> ApplicationLocation.ViewAllShopsHomeScreen
        ApplicationLocation.SearchMainScreen -> ApplicationLocation.ViewAllShopsSearchScreen
        else -> null
    }
