/*
 * Maps the home and search main screens to their view-all-shops counterparts for shop events, and
 * every other location to null.
 */
package com.torrovik.storefront.analytics.events.search.utils

import com.torrovik.analytics.core.ApplicationLocation

val ApplicationLocation.shopEventLocation: ApplicationLocation?
  get() {
    return when (this) {
      ApplicationLocation.HomeMainScreen -> ApplicationLocation.ViewAllShopsHomeScreen
      ApplicationLocation.SearchMainScreen -> ApplicationLocation.ViewAllShopsSearchScreen
      else -> null
    }
  }
