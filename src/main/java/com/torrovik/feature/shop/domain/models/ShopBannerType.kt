/*
 * Enumerates shop banner cases, each with a fixed eventName string, spanning shop closure,
 * unavailable, paused or closed methods and out-of-zone states.
 */
package com.torrovik.feature.shop.domain.models

enum class ShopBannerType(val eventName: String) {
    ScheduledShopIsClosed("shop_closed_scheduling_available"),
    ShopIsClosed("shop_closed_scheduling_unavailable"),
    DeliveryIsNotAvailable("delivery_unavailable"),
    PickupIsNotAvailable( "pickup_unavailable"),

    /**
     * Names and event strings encode method, state, and whether scheduling and switching are
     * possible.
     */
    DeliveryPausedCanScheduleCanSwitch( "delivery_paused_can_schedule_can_switch"),
    DeliveryPausedCanSwitch( "delivery_paused_can_switch"),
    PickupPausedCanScheduleCanSwitch( "pickup_paused_can_schedule_can_switch"),
    PickupPausedCanSwitch( "pickup_paused_can_switch"),
    DeliveryClosedCanScheduleCanSwitch( "delivery_closed_can_schedule_can_switch"),
    DeliveryClosedCanSwitch( "delivery_closed_can_switch"),
    PickupClosedCanScheduleCanSwitch( "pickup_closed_can_schedule_can_switch"),
    PickupClosedCanSwitch( "pickup_closed_can_switch"),

    PausedCanSchedule( "paused_can_schedule"),

    /**
     * Event strings aren't always derived from names: this one uses pick_up_range_is_far.
     */
    OutOfPickupZone( "pick_up_range_is_far"),
    OutOfDeliveryZone( "out_of_delivery_zone"),
    OutOfDeliveryZoneNoPickup( "out_of_delivery_zone_no_pickup"),
}
