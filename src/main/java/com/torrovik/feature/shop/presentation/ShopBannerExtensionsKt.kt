/*
 * Maps each shop banner state to the icon, header and message the UI shows for it. The single
 * extension function turns a ShopBannerType into a BannerInfo, reading text from the supplied
 * Android Resources on every call. Several states share a header and differ only in their message,
 * and two states map to identical content.
 */
package com.torrovik.feature.shop.presentation

import android.content.res.Resources

import com.torrovik.feature.shop.domain.models.ShopBannerType

public const val SHOP_BANNER_EXTENSIONS_FILE_NAME: String = "com.torrovik.feature.shop.presentation.ShopBannerExtensionsKt"

/**
 * Strings are looked up at call time, so they follow the Resources' current configuration; an id
 * missing from resources makes getString throw. The when has no else branch, so every
 * ShopBannerType value needs a branch here before the code compiles.
 */
public fun ShopBannerType.toBannerInfo(resources: Resources): BannerInfo {
    return when (this) {
        // Shares its header with ShopIsClosed; only the message tells the user that scheduling is
        // still possible.
        ShopBannerType.ScheduledShopIsClosed ->
            BannerInfo(R.drawable.acl_ic_warning_24, resources.getString(R.string.header_shop_is_closed), resources.getString(R.string.message_shop_is_closed_can_schedule))
        ShopBannerType.ShopIsClosed ->
            BannerInfo(R.drawable.acl_ic_warning_24, resources.getString(R.string.header_shop_is_closed), resources.getString(R.string.message_shop_is_closed))
        ShopBannerType.DeliveryIsNotAvailable ->
            BannerInfo(R.drawable.acl_ic_warning_24, resources.getString(R.string.header_delivery_unavailable), resources.getString(R.string.message_delivery_unavailable))
        ShopBannerType.PickupIsNotAvailable ->
            BannerInfo(R.drawable.acl_ic_warning_24, resources.getString(R.string.header_pickup_unavailable), resources.getString(R.string.message_pickup_unavailable))
        // All five paused states use the busy header and the warning icon, so only the message
        // says which mode is paused and what the user can still do.
        ShopBannerType.DeliveryPausedCanScheduleCanSwitch ->
            BannerInfo(R.drawable.acl_ic_warning_24, resources.getString(R.string.header_shop_is_busy), resources.getString(R.string.message_delivery_paused_can_schedule_can_switch))
        ShopBannerType.DeliveryPausedCanSwitch ->
            BannerInfo(R.drawable.acl_ic_warning_24, resources.getString(R.string.header_shop_is_busy), resources.getString(R.string.message_delivery_paused_can_switch))
        ShopBannerType.PickupPausedCanScheduleCanSwitch ->
            BannerInfo(R.drawable.acl_ic_warning_24, resources.getString(R.string.header_shop_is_busy), resources.getString(R.string.message_pickup_paused_can_schedule_can_switch))
        ShopBannerType.PickupPausedCanSwitch ->
            BannerInfo(R.drawable.acl_ic_warning_24, resources.getString(R.string.header_shop_is_busy), resources.getString(R.string.message_pickup_paused_can_switch))
        ShopBannerType.PausedCanSchedule ->
            BannerInfo(R.drawable.acl_ic_warning_24, resources.getString(R.string.header_shop_is_busy), resources.getString(R.string.message_paused_can_schedule))
        // Only the zone states use the geo icon; every other state uses the warning icon.
        ShopBannerType.OutOfPickupZone ->
            BannerInfo(R.drawable.acl_ic_geo, resources.getString(R.string.header_you_are_far_away), resources.getString(R.string.message_pickup_out_of_zone))
        // Both zone types yield the same icon, header and message, so a banner built here cannot
        // tell them apart.
        ShopBannerType.OutOfDeliveryZoneNoPickup,
        ShopBannerType.OutOfDeliveryZone ->
            BannerInfo(R.drawable.acl_ic_geo, resources.getString(R.string.header_delivery_unavailable), resources.getString(R.string.message_delivery_out_of_zone))
        // Closed-by-mode states use their own headers instead of the shared shop-is-closed header
        // used by ShopIsClosed.
        ShopBannerType.DeliveryClosedCanScheduleCanSwitch ->
            BannerInfo(R.drawable.acl_ic_warning_24, resources.getString(R.string.closed_delivery_header), resources.getString(R.string.message_delivery_closed_can_schedule_can_switch))
        ShopBannerType.DeliveryClosedCanSwitch ->
            BannerInfo(R.drawable.acl_ic_warning_24, resources.getString(R.string.closed_delivery_header), resources.getString(R.string.message_delivery_closed_can_switch))
        ShopBannerType.PickupClosedCanScheduleCanSwitch ->
            BannerInfo(R.drawable.acl_ic_warning_24, resources.getString(R.string.closed_pickup_header), resources.getString(R.string.message_pickup_closed_can_schedule_can_switch))
        ShopBannerType.PickupClosedCanSwitch ->
            BannerInfo(R.drawable.acl_ic_warning_24, resources.getString(R.string.closed_pickup_header), resources.getString(R.string.message_pickup_closed_can_switch))
    }
}
