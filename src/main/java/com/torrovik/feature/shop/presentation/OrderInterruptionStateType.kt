/*
 * Defines a closed set of order-interruption variants, each named by pickup or delivery,
 * unavailable or paused, and whether switching and scheduling are possible. Variants whose names
 * say "CanSchedule" carry date picker data. The "CannotSchedule" variants hold no data and are
 * singletons.
 */
package com.torrovik.feature.shop.presentation

import com.torrovik.core.domain.models.shop.Shop
import com.torrovik.core.ui.models.OrderDatePickerData
import java.util.Date

/**
 * Being sealed, a `when` over this type can be exhaustive without an else branch, so adding a
 * variant forces every such `when` to handle it.
 */
sealed class OrderInterruptionStateType {

    data class UnavailableCannotSwitchAndCanSchedule(
        val datePickerData: OrderDatePickerData
    ) : OrderInterruptionStateType()

    data class PausedCannotSwitchAndCanSchedule(
        val datePickerData: OrderDatePickerData
    ) : OrderInterruptionStateType()

    /**
     * This is the only variant that carries a Shop, and its nextOpeningTime may be null.
     */
    data class CannotSwitchCannotScheduleAndNoShops(
        val shop: Shop,
        val nextOpeningTime: Date?
    ) : OrderInterruptionStateType()

    data class PickupUnavailableCanSwitchAndCanSchedule(
        val datePickerData: OrderDatePickerData
    ) : OrderInterruptionStateType()

    /**
     * Declared as an object because it holds no data, so one shared instance serves every use.
     */
    object PickupUnavailableCanSwitchAndCannotSchedule : OrderInterruptionStateType()

    data class DeliveryUnavailableCanSwitchAndCanSchedule(
        val datePickerData: OrderDatePickerData
    ) : OrderInterruptionStateType()

    object DeliveryUnavailableCanSwitchAndCannotSchedule : OrderInterruptionStateType()

    data class PickupPausedCanSwitchAndCanSchedule(
        val datePickerData: OrderDatePickerData
    ) : OrderInterruptionStateType()

    object PickupPausedCanSwitchAndCannotSchedule : OrderInterruptionStateType()

    data class DeliveryPausedCanSwitchAndCanSchedule(
        val datePickerData: OrderDatePickerData
    ) : OrderInterruptionStateType()

    object DeliveryPausedCanSwitchAndCannotSchedule : OrderInterruptionStateType()
}
