/*
 * Maps each order interruption state type to the snake_case screen_type value sent by
 * ViewedOrderInterruptionScreenEvent, with one fixed string per subtype.
 */
package com.torrovik.feature.shop.presentation.analytics

import com.torrovik.feature.shop.presentation.OrderInterruptionStateType

/**
 * The when has no else branch, so a new subtype stops this from compiling until it gets a string
 * here. Changing a string changes the value recorded in analytics.
 */
internal fun OrderInterruptionStateType.toScreenType(): String =
    when (this) {
        is OrderInterruptionStateType.DeliveryPausedCanSwitchAndCanSchedule -> "delivery_paused_can_switch_can_schedule"
        is OrderInterruptionStateType.DeliveryUnavailableCanSwitchAndCanSchedule -> "delivery_unavailable_can_switch_can_schedule"
        // Branches without is compare by equality against a single value, while is branches match
        // any instance of that subtype; for example, a PickupPausedCanSwitchAndCanSchedule
        // instance yields pickup_paused_can_switch_can_schedule.
        OrderInterruptionStateType.DeliveryPausedCanSwitchAndCannotSchedule -> "delivery_paused_can_switch_cannot_schedule"
        OrderInterruptionStateType.DeliveryUnavailableCanSwitchAndCannotSchedule -> "delivery_unavailable_can_switch_cannot_schedule"

        is OrderInterruptionStateType.PickupPausedCanSwitchAndCanSchedule -> "pickup_paused_can_switch_can_schedule"
        is OrderInterruptionStateType.PickupUnavailableCanSwitchAndCanSchedule -> "pickup_unavailable_can_switch_can_schedule"
        OrderInterruptionStateType.PickupPausedCanSwitchAndCannotSchedule -> "pickup_paused_can_switch_cannot_schedule"
        OrderInterruptionStateType.PickupUnavailableCanSwitchAndCannotSchedule -> "pickup_unavailable_can_switch_cannot_schedule"

        is OrderInterruptionStateType.PausedCannotSwitchAndCanSchedule -> "paused_cannot_switch_can_schedule"
        is OrderInterruptionStateType.UnavailableCannotSwitchAndCanSchedule -> "unavailable_cannot_switch_can_schedule"

        is OrderInterruptionStateType.CannotSwitchCannotScheduleAndNoShops -> "cannot_switch_cannot_schedule_no_shops"
    }
