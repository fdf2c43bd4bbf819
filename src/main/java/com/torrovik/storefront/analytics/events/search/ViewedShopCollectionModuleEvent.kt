/*
 * Builds the analytics event sent when a shop collection module in a feed is viewed. It flattens
 * the location, the module's FeedModuleInfo and the shipping type into snake_case parameters. The
 * base AnalyticsEvent receives the event name and the set of keys that must be present, while
 * getParams supplies their values.
 */
package com.torrovik.storefront.analytics.events.search

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.core.domain.models.search.FeedModuleInfo
import java.util.Locale

data class ViewedShopCollectionModuleEvent(
  private val location: ApplicationLocation,
  private val feedModuleInfo: FeedModuleInfo,
  private val shippingType: ShippingType
) : AnalyticsEvent(
  name = NAME,
  requiredProperties = hashSetOf(
    "location",
    "feed_key",
    "module_key",
    "module_title",
    "module_type",
    "position_in_feed",
    "num_preloaded_shops",
    "preloaded_shop_ids",
    "num_total_shops",
    "num_preloaded_opened_shops",
    "num_preloaded_paused_shops",
    "num_preloaded_opened_delivery_shops",
    "num_preloaded_opened_pickup_shops",
    "num_preloaded_closed_shops",
    "shipping_type"
  )
) {
  /**
   * The event name is handed to the base class constructor, and being private it is only
   * referenced here.
   */
  private companion object {
    const val NAME = "viewed_shop_collection_module"
  }

  override fun getParams(): Map<String, Any?> {
    // The keys mirror requiredProperties except search_string, which is sent but not listed as
    // required. Shipping type is the enum constant name lowercased with Locale.ROOT so the result
    // never depends on the device locale, e.g. a name like ABC_DEF becomes abc_def.
    return hashMapOf(
      "location" to location.value,
      "feed_key" to feedModuleInfo.feedKey,
      "search_string" to feedModuleInfo.searchString,
      "module_key" to feedModuleInfo.moduleKey,
      "module_title" to feedModuleInfo.moduleTitle,
      "module_type" to feedModuleInfo.moduleType,
      "position_in_feed" to feedModuleInfo.positionInFeed,
      "num_preloaded_shops" to feedModuleInfo.numberOfPreloadedShops,
      "preloaded_shop_ids" to feedModuleInfo.preloadedShopIds,
      "num_total_shops" to feedModuleInfo.numberOfTotalShops,
      "num_preloaded_opened_shops" to feedModuleInfo.numberOfPreloadedOpenedShops,
      "num_preloaded_paused_shops" to feedModuleInfo.numberOfPreloadedPausedShops,
      "num_preloaded_opened_delivery_shops" to feedModuleInfo.numberOfPreloadedOpenedDeliveryShops,
      "num_preloaded_opened_pickup_shops" to feedModuleInfo.numberOfPreloadedOpenedPickupShops,
      "num_preloaded_closed_shops" to feedModuleInfo.numberOfPreloadedClosedShops,
      "shipping_type" to shippingType.name.lowercase(Locale.ROOT),
    )
  }
}
