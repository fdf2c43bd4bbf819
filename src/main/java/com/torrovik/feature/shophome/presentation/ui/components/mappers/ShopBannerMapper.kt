/*
 * Turns each domain banner type into the banner the shop card shows. Most types become a
 * MessageBanner that pairs the warning icon with a string for that type. The out-of-pickup-zone
 * case uses the geo icon instead. The two out-of-delivery-zone cases become an AddressBanner that
 * carries only a string. ShopCardMapper applies this mapping to both the delivery banner slot and
 * the pickup banner slot.
 */
package com.torrovik.feature.shophome.presentation.ui.components.mappers

import com.torrovik.feature.shop.domain.models.ShopBannerType
import com.torrovik.feature.shophome.presentation.R
import com.torrovik.feature.shophome.presentation.ui.components.shopcard.ShopBannerUI

/**
 * The `when` expression has no else branch, so this compiles only while every ShopBannerType case
 * has a mapping. Adding a banner type to the domain model therefore forces a new entry here.
 */
fun ShopBannerType.toShopBannerUI(): ShopBannerUI = when (this) {
    // The scheduled and unscheduled closures share the warning icon and differ only in their
    // message string.
    ShopBannerType.ScheduledShopIsClosed -> ShopBannerUI.MessageBanner(
        shopBannerImage = R.drawable.acl_ic_warning_24,
        descriptionRes = R.string.message_shop_is_closed_can_schedule,
    )

    ShopBannerType.ShopIsClosed -> ShopBannerUI.MessageBanner(
        shopBannerImage = R.drawable.acl_ic_warning_24,
        descriptionRes = R.string.message_shop_is_closed,
    )

    ShopBannerType.DeliveryIsNotAvailable -> ShopBannerUI.MessageBanner(
        shopBannerImage = R.drawable.acl_ic_warning_24,
        descriptionRes = R.string.message_delivery_unavailable,
    )

    ShopBannerType.PickupIsNotAvailable -> ShopBannerUI.MessageBanner(
        shopBannerImage = R.drawable.acl_ic_warning_24,
        descriptionRes = R.string.message_pickup_unavailable,
    )

    // The paused and closed variants are split by service and by whether scheduling or switching
    // is offered. Each variant gets its own string but the same icon.
    ShopBannerType.DeliveryPausedCanScheduleCanSwitch -> ShopBannerUI.MessageBanner(
        shopBannerImage = R.drawable.acl_ic_warning_24,
        descriptionRes = R.string.message_delivery_paused_can_schedule_can_switch,
    )

    ShopBannerType.DeliveryPausedCanSwitch -> ShopBannerUI.MessageBanner(
        shopBannerImage = R.drawable.acl_ic_warning_24,
        descriptionRes = R.string.message_delivery_paused_can_switch,
    )

    ShopBannerType.PickupPausedCanScheduleCanSwitch -> ShopBannerUI.MessageBanner(
        shopBannerImage = R.drawable.acl_ic_warning_24,
        descriptionRes = R.string.message_pickup_paused_can_schedule_can_switch,
    )

    ShopBannerType.PickupPausedCanSwitch -> ShopBannerUI.MessageBanner(
        shopBannerImage = R.drawable.acl_ic_warning_24,
        descriptionRes = R.string.message_pickup_paused_can_switch,
    )

    ShopBannerType.PausedCanSchedule -> ShopBannerUI.MessageBanner(
        shopBannerImage = R.drawable.acl_ic_warning_24,
        descriptionRes = R.string.message_paused_can_schedule,
    )

    // The arguments are named, so listing them in a different order changes nothing. This is the
    // only MessageBanner that uses the geo icon.
    ShopBannerType.OutOfPickupZone -> ShopBannerUI.MessageBanner(
        descriptionRes = R.string.message_pickup_out_of_zone,
        shopBannerImage = R.drawable.acl_ic_geo,
    )

    // AddressBanner takes only a string. It is the same banner type that ShopCardMapper creates
    // for its enter-address prompt.
    ShopBannerType.OutOfDeliveryZone -> ShopBannerUI.AddressBanner(stringRes = R.string.message_delivery_out_of_zone)
    ShopBannerType.OutOfDeliveryZoneNoPickup -> ShopBannerUI.AddressBanner(stringRes = R.string.message_delivery_out_of_zone_no_pickup)

    // The closed variants mirror the paused ones above, one string for each combination of
    // service, scheduling and switching.
    ShopBannerType.DeliveryClosedCanScheduleCanSwitch -> ShopBannerUI.MessageBanner(
        shopBannerImage = R.drawable.acl_ic_warning_24,
        descriptionRes = R.string.message_delivery_closed_can_schedule_can_switch,
    )

    ShopBannerType.DeliveryClosedCanSwitch -> ShopBannerUI.MessageBanner(
        shopBannerImage = R.drawable.acl_ic_warning_24,
        descriptionRes = R.string.message_delivery_closed_can_switch,
    )

    ShopBannerType.PickupClosedCanScheduleCanSwitch -> ShopBannerUI.MessageBanner(
        shopBannerImage = R.drawable.acl_ic_warning_24,
        descriptionRes = R.string.message_pickup_closed_can_schedule_can_switch,
    )

    ShopBannerType.PickupClosedCanSwitch -> ShopBannerUI.MessageBanner(
        shopBannerImage = R.drawable.acl_ic_warning_24,
        descriptionRes = R.string.message_pickup_closed_can_switch,
    )
}
