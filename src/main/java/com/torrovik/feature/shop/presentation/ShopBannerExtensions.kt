/*
 * Turns each shop banner type into the icon, header and message shown on a banner, reading the
 * strings from the Resources passed in. The single mapping function is a `when` expression with
 * one branch per type, so text is resolved at call time and follows whatever configuration those
 * Resources carry. Types that differ only in what the user can still do share a header, and only
 * the zone-related cases use the geo icon instead of the warning icon.
 */
package com.torrovik.feature.shop.presentation

import android.content.res.Resources
import com.torrovik.feature.shop.domain.models.ShopBannerType

/**
 * Holds the JVM class name Kotlin gives this file's top-level functions; renaming the file or its
 * package changes that class name, so this string has to change along with it.
 */
const val SHOP_BANNER_EXTENSIONS_FILE_NAME = "com.torrovik.feature.shop.presentation.ShopBannerExtensionsKt"

/**
 * The `when` has no else branch, so it must cover every banner type; adding a type without a
 * branch here stops compilation instead of falling back to a default banner.
 */
fun ShopBannerType.toBannerInfo(resources: Resources): BannerInfo {
    return when (this) {
        ShopBannerType.ScheduledShopIsClosed -> BannerInfo(
            icon = R.drawable.acl_ic_warning_24,
            header = resources.getString(R.string.header_shop_is_closed),
            message = resources.getString(R.string.message_shop_is_closed_can_schedule)
        )
        ShopBannerType.ShopIsClosed -> BannerInfo(
            icon = R.drawable.acl_ic_warning_24,
            header = resources.getString(R.string.header_shop_is_closed),
            message = resources.getString(R.string.message_shop_is_closed)
        )
        ShopBannerType.DeliveryIsNotAvailable -> BannerInfo(
            icon = R.drawable.acl_ic_warning_24,
            header = resources.getString(R.string.header_delivery_unavailable),
            message = resources.getString(R.string.message_delivery_unavailable)
        )
        ShopBannerType.PickupIsNotAvailable -> BannerInfo(
            icon = R.drawable.acl_ic_warning_24,
            header = resources.getString(R.string.header_pickup_unavailable),
            message = resources.getString(R.string.message_pickup_unavailable)
        )
        // From here down to PausedCanSchedule every branch uses the busy header, and only the
        // message resource changes with the type.
        ShopBannerType.DeliveryPausedCanScheduleCanSwitch -> BannerInfo(
            icon = R.drawable.acl_ic_warning_24,
            header = resources.getString(R.string.header_shop_is_busy),
            message = resources.getString(R.string.message_delivery_paused_can_schedule_can_switch)
        )
        ShopBannerType.DeliveryPausedCanSwitch -> BannerInfo(
            icon = R.drawable.acl_ic_warning_24,
            header = resources.getString(R.string.header_shop_is_busy),
            message = resources.getString(R.string.message_delivery_paused_can_switch)
        )
        ShopBannerType.PickupPausedCanScheduleCanSwitch -> BannerInfo(
            icon = R.drawable.acl_ic_warning_24,
            header = resources.getString(R.string.header_shop_is_busy),
            message = resources.getString(R.string.message_pickup_paused_can_schedule_can_switch)
        )
        ShopBannerType.PickupPausedCanSwitch -> BannerInfo(
            icon = R.drawable.acl_ic_warning_24,
            header = resources.getString(R.string.header_shop_is_busy),
            message = resources.getString(R.string.message_pickup_paused_can_switch)
        )
        ShopBannerType.PausedCanSchedule -> BannerInfo(
            icon = R.drawable.acl_ic_warning_24,
            header = resources.getString(R.string.header_shop_is_busy),
            message = resources.getString(R.string.message_paused_can_schedule)
        )
        // Zone cases switch to the geo icon, and the pickup case gets its own header and message
        // rather than the delivery ones.
        ShopBannerType.OutOfPickupZone -> BannerInfo(
            icon = R.drawable.acl_ic_geo,
            header = resources.getString(R.string.header_you_are_far_away),
            message = resources.getString(R.string.message_pickup_out_of_zone)
        )
        // Both out-of-delivery-zone types produce the identical banner, so
        // OutOfDeliveryZoneNoPickup shows no pickup-specific text.
        ShopBannerType.OutOfDeliveryZoneNoPickup,
        ShopBannerType.OutOfDeliveryZone -> BannerInfo(
            icon = R.drawable.acl_ic_geo,
            header = resources.getString(R.string.header_delivery_unavailable),
            message = resources.getString(R.string.message_delivery_out_of_zone)
        )
        // Closed-mode branches use a header specific to delivery or pickup, unlike ShopIsClosed
        // above, which uses the shop-wide closed header.
        ShopBannerType.DeliveryClosedCanScheduleCanSwitch -> BannerInfo(
            icon = R.drawable.acl_ic_warning_24,
            header = resources.getString(R.string.closed_delivery_header),
            message = resources.getString(R.string.message_delivery_closed_can_schedule_can_switch)
        )
        ShopBannerType.DeliveryClosedCanSwitch -> BannerInfo(
            icon = R.drawable.acl_ic_warning_24,
            header = resources.getString(R.string.closed_delivery_header),
            message = resources.getString(R.string.message_delivery_closed_can_switch)
        )
        ShopBannerType.PickupClosedCanScheduleCanSwitch -> BannerInfo(
            icon = R.drawable.acl_ic_warning_24,
            header = resources.getString(R.string.closed_pickup_header),
            message = resources.getString(R.string.message_pickup_closed_can_schedule_can_switch)
        )
        ShopBannerType.PickupClosedCanSwitch -> BannerInfo(
            icon = R.drawable.acl_ic_warning_24,
            header = resources.getString(R.string.closed_pickup_header),
            message = resources.getString(R.string.message_pickup_closed_can_switch)
        )
    }
}
