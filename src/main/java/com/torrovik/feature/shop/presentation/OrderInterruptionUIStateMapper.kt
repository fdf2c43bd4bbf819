/*
 * Turns an order interruption state into the title, subtitle, info content and buttons that are
 * shown when an order cannot go ahead as requested. toOrderInterruptionUIState picks one builder
 * per interruption type, and each builder fills an OrderInterruptionUIState from string resources
 * and the actions it wraps in buttons. Builders that have a next available or opening time pass it
 * to parseNextOpeningDate. That method formats the time in the shop's time zone and adds the zone
 * name when the device uses a different one. The only state is the injected Resources, and calls
 * need no particular order.
 */
package com.torrovik.feature.shop.presentation

import android.annotation.SuppressLint
import android.content.res.Resources
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.core.domain.models.shop.Shop
import com.torrovik.core.ui.models.OrderDatePickerData
import com.torrovik.core.ui.models.firstAvailableTime
import com.torrovik.core.util.BackwardCompat
import com.torrovik.core.util.getDisplayName
import com.torrovik.core.util.isSameDay
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Keeps only the Resources it was built with, so each result depends on the arguments, the current
 * resources and, when a date is formatted, the clock and the default time zone.
 */
class OrderInterruptionUIStateMapper(private val resources: Resources) {

    /**
     * The when is used as the return value, so the compiler requires a branch for every
     * OrderInterruptionStateType, and a new subtype will not compile until it is mapped here.
     * Types that carry data are matched with is, and the data-free cases are matched by equality.
     */
    @SuppressLint("SimpleDateFormat")
    internal fun toOrderInterruptionUIState(
        orderInterruptionState: OrderInterruptionState
    ): OrderInterruptionUIState =
        when (val type = orderInterruptionState.type) {
            is OrderInterruptionStateType.DeliveryPausedCanSwitchAndCanSchedule -> {
                // Only the types that allow scheduling carry datePickerData, and it is passed on
                // both for the subtitle time and for the ScheduleOrder action.
                toDeliveryPausedCanSwitchAndCanSchedule(orderInterruptionState, type.datePickerData)
            }

            is OrderInterruptionStateType.DeliveryUnavailableCanSwitchAndCanSchedule -> {
                toDeliveryUnavailableCanSwitchAndCanSchedule(orderInterruptionState, type.datePickerData)
            }

            // Cases that cannot schedule carry no data, so their builders take only the shared
            // state and show fixed text instead of a time.
            OrderInterruptionStateType.DeliveryPausedCanSwitchAndCannotSchedule -> {
                toDeliveryPausedCanSwitchAndCannotSchedule(orderInterruptionState)
            }

            OrderInterruptionStateType.DeliveryUnavailableCanSwitchAndCannotSchedule -> {
                toDeliveryUnavailableCanSwitchAndCannotSchedule(orderInterruptionState)
            }

            is OrderInterruptionStateType.PickupPausedCanSwitchAndCanSchedule -> {
                toPickupPausedCanSwitchAndCanSchedule(orderInterruptionState, type.datePickerData)
            }

            is OrderInterruptionStateType.PickupUnavailableCanSwitchAndCanSchedule -> {
                toPickupUnavailableCanSwitchAndCanSchedule(orderInterruptionState, type.datePickerData)
            }

            OrderInterruptionStateType.PickupPausedCanSwitchAndCannotSchedule -> {
                toPickupPausedCanSwitchAndCannotSchedule(orderInterruptionState)
            }

            OrderInterruptionStateType.PickupUnavailableCanSwitchAndCannotSchedule -> {
                toPickupUnavailableCanSwitchAndCannotSchedule(orderInterruptionState)
            }

            is OrderInterruptionStateType.PausedCannotSwitchAndCanSchedule -> {
                toPausedCannotSwitchAndCanSchedule(orderInterruptionState, type.datePickerData)
            }

            is OrderInterruptionStateType.UnavailableCannotSwitchAndCanSchedule -> {
                toUnavailableCannotSwitchAndCanSchedule(orderInterruptionState, type.datePickerData)
            }

            is OrderInterruptionStateType.CannotSwitchCannotScheduleAndNoShops -> {
                // This is the only case with neither switching nor scheduling, so its type carries
                // the shop for browsing and an optional opening time in place of picker data.
                toCannotSwitchCannotScheduleAndNoShops(
                    orderInterruptionState = orderInterruptionState,
                    shop = type.shop,
                    nextOpeningTime = type.nextOpeningTime,
                )
            }
        }

    /**
     * Offers scheduling as the main action and switching to pickup as the secondary one. The
     * subtitle is null whenever firstAvailableTime() or its date is null, so a picker with no slot
     * still builds a state but shows no next-delivery line.
     */
    @SuppressLint("SimpleDateFormat")
    internal fun toDeliveryPausedCanSwitchAndCanSchedule(
        orderInterruptionState: OrderInterruptionState,
        datePickerData: OrderDatePickerData,
    ) = OrderInterruptionUIState(
        shopLogo = orderInterruptionState.shopLogo,
        shopTitle = resources.getString(R.string.order_interruption_delivery_paused),
        shopSubtitle = datePickerData.firstAvailableTime()?.date?.let {
            // The formatted time is passed as the format argument of the next-delivery string, so
            // the sentence around it comes from resources and the time text from
            // parseNextOpeningDate.
            resources.getString(
                R.string.order_interruption_next_delivery,
                parseNextOpeningDate(
                    date = it,
                    shopTimeZoneString = orderInterruptionState.shopTimeZone
                )
            )
        },
        content = OrderInterruptionUIState.Content.Info(
            title = resources.getString(R.string.order_interruption_paused_title),
            subtitle = resources.getString(R.string.order_interruption_paused_subtitle),
        ),
        primaryButton = OrderInterruptionUIState.ButtonConfig(
            text = resources.getString(R.string.order_interruption_schedule_delivery),
            action = OrderInterruptionAction.ScheduleOrder(
                datePickerData = datePickerData,
            )
        ),
        tertiaryButton = OrderInterruptionUIState.ButtonConfig(
            text = resources.getString(R.string.order_interruption_switch_pickup),
            action = OrderInterruptionAction.SwitchShippingType(
                shippingType = ShippingType.PICKUP
            )
        ),
    )

    /**
     * Uses the same inputs as the paused variant but swaps the buttons: switching to pickup is
     * primary and scheduling delivery is tertiary. The info content speaks of pickup being
     * available rather than of a pause.
     */
    @SuppressLint("SimpleDateFormat")
    internal fun toDeliveryUnavailableCanSwitchAndCanSchedule(
        orderInterruptionState: OrderInterruptionState,
        datePickerData: OrderDatePickerData,
    ) = OrderInterruptionUIState(
        shopLogo = orderInterruptionState.shopLogo,
        shopTitle = resources.getString(R.string.order_interruption_delivery_unavailable),
        shopSubtitle = datePickerData.firstAvailableTime()?.date?.let {
            resources.getString(
                R.string.order_interruption_next_delivery,
                parseNextOpeningDate(
                    date = it,
                    shopTimeZoneString = orderInterruptionState.shopTimeZone
                )
            )
        },
        content = OrderInterruptionUIState.Content.Info(
            title = resources.getString(R.string.order_interruption_pickup_available_title),
            subtitle = resources.getString(R.string.order_interruption_delivery_unavailable_subtitle),
        ),
        primaryButton = OrderInterruptionUIState.ButtonConfig(
            text = resources.getString(R.string.order_interruption_switch_pickup),
            action = OrderInterruptionAction.SwitchShippingType(
                shippingType = ShippingType.PICKUP
            )
        ),
        tertiaryButton = OrderInterruptionUIState.ButtonConfig(
            text = resources.getString(R.string.order_interruption_schedule_delivery),
            action = OrderInterruptionAction.ScheduleOrder(
                datePickerData = datePickerData,
            )
        ),
    )

    /**
     * With no schedule data the subtitle is fixed pickup-available text rather than a time, and
     * the tertiary button is null, so switching to pickup is the only action.
     */
    internal fun toDeliveryPausedCanSwitchAndCannotSchedule(
        orderInterruptionState: OrderInterruptionState,
    ) = OrderInterruptionUIState(
        shopLogo = orderInterruptionState.shopLogo,
        shopTitle = resources.getString(R.string.order_interruption_delivery_paused),
        shopSubtitle = resources.getString(R.string.order_interruption_pickup_available),
        content = OrderInterruptionUIState.Content.Info(
            title = resources.getString(R.string.order_interruption_paused_title),
            subtitle = resources.getString(R.string.order_interruption_paused_subtitle),
        ),
        primaryButton = OrderInterruptionUIState.ButtonConfig(
            text = resources.getString(R.string.order_interruption_switch_pickup),
            action = OrderInterruptionAction.SwitchShippingType(
                shippingType = ShippingType.PICKUP
            )
        ),
        tertiaryButton = null,
    )

    /**
     * Matches the paused, no-schedule variant apart from the title and the info content. The only
     * button still switches to pickup.
     */
    internal fun toDeliveryUnavailableCanSwitchAndCannotSchedule(
        orderInterruptionState: OrderInterruptionState,
    ) = OrderInterruptionUIState(
        shopLogo = orderInterruptionState.shopLogo,
        shopTitle = resources.getString(R.string.order_interruption_delivery_unavailable),
        shopSubtitle = resources.getString(R.string.order_interruption_pickup_available),
        content = OrderInterruptionUIState.Content.Info(
            title = resources.getString(R.string.order_interruption_pickup_available_title),
            subtitle = resources.getString(R.string.order_interruption_delivery_unavailable_subtitle),
        ),
        primaryButton = OrderInterruptionUIState.ButtonConfig(
            text = resources.getString(R.string.order_interruption_switch_pickup),
            action = OrderInterruptionAction.SwitchShippingType(
                shippingType = ShippingType.PICKUP
            )
        ),
        tertiaryButton = null,
    )

    /**
     * Mirrors the delivery-paused scheduling case with the methods swapped: the subtitle uses the
     * next-pickup string, the primary button schedules pickup, and the tertiary button switches to
     * DELIVERY.
     */
    @SuppressLint("SimpleDateFormat")
    internal fun toPickupPausedCanSwitchAndCanSchedule(
        orderInterruptionState: OrderInterruptionState,
        datePickerData: OrderDatePickerData,
    ) = OrderInterruptionUIState(
        shopLogo = orderInterruptionState.shopLogo,
        shopTitle = resources.getString(R.string.order_interruption_pickup_paused),
        shopSubtitle = datePickerData.firstAvailableTime()?.date?.let {
            resources.getString(
                R.string.order_interruption_next_pickup,
                parseNextOpeningDate(
                    date = it,
                    shopTimeZoneString = orderInterruptionState.shopTimeZone
                )
            )
        },
        content = OrderInterruptionUIState.Content.Info(
            title = resources.getString(R.string.order_interruption_paused_title),
            subtitle = resources.getString(R.string.order_interruption_paused_subtitle),
        ),
        primaryButton = OrderInterruptionUIState.ButtonConfig(
            text = resources.getString(R.string.order_interruption_schedule_pickup),
            action = OrderInterruptionAction.ScheduleOrder(
                datePickerData = datePickerData,
            )
        ),
        tertiaryButton = OrderInterruptionUIState.ButtonConfig(
            text = resources.getString(R.string.order_interruption_switch_delivery),
            action = OrderInterruptionAction.SwitchShippingType(
                shippingType = ShippingType.DELIVERY
            )
        ),
    )

    /**
     * Mirrors the delivery-unavailable scheduling case: switching to DELIVERY is primary and
     * scheduling pickup is tertiary, with the next pickup time in the subtitle when one exists.
     */
    @SuppressLint("SimpleDateFormat")
    internal fun toPickupUnavailableCanSwitchAndCanSchedule(
        orderInterruptionState: OrderInterruptionState,
        datePickerData: OrderDatePickerData,
    ) = OrderInterruptionUIState(
        shopLogo = orderInterruptionState.shopLogo,
        shopTitle = resources.getString(R.string.order_interruption_pickup_unavailable),
        shopSubtitle = datePickerData.firstAvailableTime()?.date?.let {
            resources.getString(
                R.string.order_interruption_next_pickup,
                parseNextOpeningDate(
                    date = it,
                    shopTimeZoneString = orderInterruptionState.shopTimeZone
                )
            )
        },
        content = OrderInterruptionUIState.Content.Info(
            title = resources.getString(R.string.order_interruption_delivery_available_title),
            subtitle = resources.getString(R.string.order_interruption_pickup_unavailable_subtitle),
        ),
        primaryButton = OrderInterruptionUIState.ButtonConfig(
            text = resources.getString(R.string.order_interruption_switch_delivery),
            action = OrderInterruptionAction.SwitchShippingType(
                shippingType = ShippingType.DELIVERY
            )
        ),
        tertiaryButton = OrderInterruptionUIState.ButtonConfig(
            text = resources.getString(R.string.order_interruption_schedule_pickup),
            action = OrderInterruptionAction.ScheduleOrder(
                datePickerData = datePickerData,
            )
        ),
    )

    /**
     * Fixed delivery-available subtitle and a single switch-to-delivery button, because this type
     * carries no picker data.
     */
    internal fun toPickupPausedCanSwitchAndCannotSchedule(
        orderInterruptionState: OrderInterruptionState,
    ) = OrderInterruptionUIState(
        shopLogo = orderInterruptionState.shopLogo,
        shopTitle = resources.getString(R.string.order_interruption_pickup_paused),
        shopSubtitle = resources.getString(R.string.order_interruption_delivery_available),
        content = OrderInterruptionUIState.Content.Info(
            title = resources.getString(R.string.order_interruption_paused_title),
            subtitle = resources.getString(R.string.order_interruption_paused_subtitle),
        ),
        primaryButton = OrderInterruptionUIState.ButtonConfig(
            text = resources.getString(R.string.order_interruption_switch_delivery),
            action = OrderInterruptionAction.SwitchShippingType(
                shippingType = ShippingType.DELIVERY
            )
        ),
        tertiaryButton = null,
    )

    /**
     * Same buttons and subtitle as the paused pickup case without scheduling, but with unavailable
     * title and info content.
     */
    internal fun toPickupUnavailableCanSwitchAndCannotSchedule(
        orderInterruptionState: OrderInterruptionState,
    ) = OrderInterruptionUIState(
        shopLogo = orderInterruptionState.shopLogo,
        shopTitle = resources.getString(R.string.order_interruption_pickup_unavailable),
        shopSubtitle = resources.getString(R.string.order_interruption_delivery_available),
        content = OrderInterruptionUIState.Content.Info(
            title = resources.getString(R.string.order_interruption_delivery_available_title),
            subtitle = resources.getString(R.string.order_interruption_pickup_unavailable_subtitle),
        ),
        primaryButton = OrderInterruptionUIState.ButtonConfig(
            text = resources.getString(R.string.order_interruption_switch_delivery),
            action = OrderInterruptionAction.SwitchShippingType(
                shippingType = ShippingType.DELIVERY
            )
        ),
        tertiaryButton = null,
    )

    /**
     * Switching is not allowed here, so there is no tertiary button and the primary button
     * schedules with the given picker data. The subtitle uses the generic next-order string
     * instead of one tied to delivery or pickup.
     */
    @SuppressLint("SimpleDateFormat")
    internal fun toPausedCannotSwitchAndCanSchedule(
        orderInterruptionState: OrderInterruptionState,
        datePickerData: OrderDatePickerData,
    ) = OrderInterruptionUIState(
        shopLogo = orderInterruptionState.shopLogo,
        shopTitle = resources.getString(R.string.order_interruption_ordering_paused),
        shopSubtitle = datePickerData.firstAvailableTime()?.date?.let {
            resources.getString(
                R.string.order_interruption_next_order,
                parseNextOpeningDate(
                    date = it,
                    shopTimeZoneString = orderInterruptionState.shopTimeZone
                )
            )
        },
        content = OrderInterruptionUIState.Content.Info(
            title = resources.getString(R.string.order_interruption_paused_title),
            subtitle = resources.getString(R.string.order_interruption_paused_subtitle),
        ),
        primaryButton = OrderInterruptionUIState.ButtonConfig(
            text = resources.getString(R.string.order_interruption_schedule_order),
            action = OrderInterruptionAction.ScheduleOrder(
                datePickerData = datePickerData,
            )
        ),
        tertiaryButton = null,
    )

    /**
     * Same layout as the paused cannot-switch case, with closed title and content texts. The
     * subtitle is null when the picker has no first available time.
     */
    @SuppressLint("SimpleDateFormat")
    internal fun toUnavailableCannotSwitchAndCanSchedule(
        orderInterruptionState: OrderInterruptionState,
        datePickerData: OrderDatePickerData,
    ) = OrderInterruptionUIState(
        shopLogo = orderInterruptionState.shopLogo,
        shopTitle = resources.getString(R.string.order_interruption_closed),
        shopSubtitle = datePickerData.firstAvailableTime()?.date?.let {
            resources.getString(
                R.string.order_interruption_next_order,
                parseNextOpeningDate(
                    date = it,
                    shopTimeZoneString = orderInterruptionState.shopTimeZone
                )
            )
        },
        content = OrderInterruptionUIState.Content.Info(
            title = resources.getString(R.string.order_interruption_closed_title),
            subtitle = resources.getString(R.string.order_interruption_closed_subtitle),
        ),
        primaryButton = OrderInterruptionUIState.ButtonConfig(
            text = resources.getString(R.string.order_interruption_schedule_order),
            action = OrderInterruptionAction.ScheduleOrder(
                datePickerData = datePickerData,
            )
        ),
        tertiaryButton = null,
    )

    /**
     * The subtitle comes straight from nextOpeningTime, which is null when there is no next
     * opening, and then no subtitle is shown. The single button carries the shop in BrowseMenu, so
     * the menu can be viewed without ordering.
     */
    internal fun toCannotSwitchCannotScheduleAndNoShops(
        orderInterruptionState: OrderInterruptionState,
        shop: Shop,
        nextOpeningTime: Date?,
    ) = OrderInterruptionUIState(
        shopLogo = orderInterruptionState.shopLogo,
        shopTitle = resources.getString(R.string.order_interruption_closed),
        shopSubtitle = nextOpeningTime?.let {
            // The next-open string receives the same formatted time text that the other builders
            // use, so all subtitles share one date style.
            resources.getString(
                R.string.order_interruption_next_open,
                parseNextOpeningDate(
                    date = it,
                    shopTimeZoneString = orderInterruptionState.shopTimeZone
                )
            )
        },
        content = OrderInterruptionUIState.Content.Info(
            title = resources.getString(R.string.order_interruption_closed_title),
            subtitle = resources.getString(R.string.order_interruption_closed_subtitle),
        ),
        primaryButton = OrderInterruptionUIState.ButtonConfig(
            text = resources.getString(R.string.order_interruption_browse_menu),
            action = OrderInterruptionAction.BrowseMenu(shop),
        ),
        tertiaryButton = null,
    )

    /**
     * Formats an instant for display in the shop's local time. The device zone and the current
     * time default to the live values, and passing fixed values makes the output repeatable for a
     * given input.
     */
    @SuppressLint("SimpleDateFormat")
    internal fun parseNextOpeningDate(
        date: Date,
        shopTimeZoneString: String,
        deviceTimeZone: TimeZone = TimeZone.getDefault(),
        now: Date = Date(),
    ): String {
        // If BackwardCompat.getTimeZone returns null for the given string, the !! throws and no UI
        // state is built for a case that has a date.
        val shopTimeZone = BackwardCompat.getTimeZone(shopTimeZoneString)!!
        // Both display names are taken for the same instant that is being shown, so the comparison
        // below judges the zones at that moment and not at the current time.
        val shopTimeZoneDisplayName = shopTimeZone.getDisplayName(date)
        val deviceTimeZoneDisplayName = deviceTimeZone.getDisplayName(date)
        // When isSameDay reports that the date falls on the same day as now, only the clock time
        // is shown. Otherwise the weekday is added, for example "9:30 AM" against "Tue, 9:30 AM".
        val format =
            if (isSameDay(date, shopTimeZone, now, deviceTimeZone)) {
                NEXT_OPENING_TIME_FORMAT
            } else {
                NEXT_OPENING_DATE_FORMAT
            }
        // Locale.US keeps weekday abbreviations and AM/PM markers in English whatever the device
        // locale is. A new formatter is built on each call, so no formatter instance is shared
        // between calls.
        val sdf = SimpleDateFormat(
            format,
            Locale.US
        ).apply {
            // Without this the formatter would use the device zone. With it, an instant of 17:00
            // UTC for a shop at UTC-5 prints as "12:00 PM" on any device.
            timeZone = shopTimeZone
        }
        val nextOpenTimeFormatted = sdf.format(date)

        // The shop's time zone name is only shown when it differs from the device's
        return if (shopTimeZoneDisplayName == deviceTimeZoneDisplayName) {
            // Otherwise one space and the shop's zone name follow the time, for example "Tue, 9:30
            // AM" followed by that name.
            nextOpenTimeFormatted
        } else {
            "$nextOpenTimeFormatted $shopTimeZoneDisplayName"
        }
    }

    /**
     * Patterns for SimpleDateFormat, chosen in parseNextOpeningDate by whether the date falls on
     * the same day as now.
     */
    private companion object {
        /**
         * E is the abbreviated weekday, h the hour from 1 to 12, mm the zero-padded minutes and a
         * the AM/PM marker.
         */
        const val NEXT_OPENING_DATE_FORMAT = "E, h:mm a"
        /**
         * The same pattern without the weekday, used when the date falls on the same day as now.
         */
        const val NEXT_OPENING_TIME_FORMAT = "h:mm a"
    }
}
