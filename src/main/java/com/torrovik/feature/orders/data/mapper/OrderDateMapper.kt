/*
 * Turns an order's tracking details into the ETA text shown for it, rendering times in the shop's
 * time zone. getEtaDates picks the timestamps that matter for the order's state and progress, and
 * getEtaDate then chooses a renderer for them: a full date and time, a single time, or a min–max
 * range. Each renderer formats in the shop zone and appends whatever
 * getShopTMZWhenDifferentFromUserTMZString returns for the shown instant and the device zone,
 * falling back to an empty string when there is no date. The state sets below steer both methods.
 */
package com.torrovik.feature.orders.data.mapper

import com.torrovik.core.util.getShopTMZWhenDifferentFromUserTMZString
import com.torrovik.feature.orders.domain.models.OrderState
import com.torrovik.feature.orders.domain.models.TrackingDetails
import com.torrovik.feature.orders.domain.models.TrackingProgress
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.SortedSet
import java.util.TimeZone

class OrderDateMapper {
    /**
     * Each formatter lambda builds a new SimpleDateFormat per call with the shop zone applied, so
     * no instance is shared between calls; the patterns give e.g. "6:05 PM", "6:05", a
     * weekday-month-day date, and that date followed by 'at' and the time.
     */
    private val dateFormatter: (String) -> SimpleDateFormat =
        { timezone: String ->
            SimpleDateFormat("h:mm a", Locale.US).applyDisplayTimeZone(timezone)
        }
    private val dateFormatterMin: (String) -> SimpleDateFormat =
        { timezone: String ->
            SimpleDateFormat("h:mm", Locale.US).applyDisplayTimeZone(timezone)
        }
    private val pastOrderDateFormatter: (String) -> SimpleDateFormat =
        { timezone: String ->
            SimpleDateFormat("EEE MMM d", Locale.US).applyDisplayTimeZone(timezone)
        }
    private val dateAndTimeFormatter: (String) -> SimpleDateFormat =
        { timezone: String ->
            SimpleDateFormat("EEE MMM d 'at' h:mm a", Locale.US).applyDisplayTimeZone(timezone)
        }

    /**
     * CONFIRMED is also in initialEtaStates, which getEtaDate tests first, so CONFIRMED never
     * reaches the single-time branch there.
     */
    private val singleEtaStates = setOf(
        OrderState.COMPLETE,
        OrderState.CANCELED,
        OrderState.CONFIRMED,
        OrderState.PREPARING,
    )

    private val multiEtaStates = setOf(
        OrderState.EN_ROUTE,
        OrderState.AWAITING,
        OrderState.ARRIVED,
        OrderState.NEARBY,
        OrderState.ALMOST_READY,
        OrderState.IN_ETA_RANGE,
    )

    private val initialEtaStates = setOf(
        OrderState.CONFIRMING,
        OrderState.CONFIRMED,
    )

    fun getEtaDate(
        trackingDetails: TrackingDetails,
        deviceTimeZone: TimeZone = TimeZone.getDefault(),
    ): String? {
        val dates = getEtaDates(trackingDetails)
        val date = dates.firstOrNull()
        return when {
            // orderState is read through the TrackingInfoExtensions scope. Initial states show the
            // first date with weekday and time only for scheduled orders; others get null here,
            // not the empty string.
            with(TrackingInfoExtensions) { trackingDetails.orderState } in initialEtaStates -> {
                val formattedDate = formatDateAndTime(
                    date = date,
                    shopsTimeZone = trackingDetails.shopTimeZone,
                    deviceTimeZone = deviceTimeZone,
                )

                return if (trackingDetails.isScheduled) {
                    formattedDate
                } else {
                    null
                }
            }
            // CONFIRMED in this list is already caught above, so this covers PREPARING,
            // ALMOST_READY and IN_ETA_RANGE pickup orders, shown as a range.
            trackingDetails.progress == TrackingProgress.PICKUP_ORDER
                    && with(TrackingInfoExtensions) { trackingDetails.orderState } in listOf(
                OrderState.PREPARING,
                OrderState.ALMOST_READY,
                OrderState.CONFIRMED,
                OrderState.IN_ETA_RANGE
            ) -> {
                return formatMinMaxETA(
                    etaDates = dates.toSortedSet(),
                    shopTimeZone = trackingDetails.shopTimeZone,
                    deviceTimeZone = deviceTimeZone,
                )
            }
            // && binds tighter than ||, so this reads (multi-ETA state with a driver ETA) or any
            // single-ETA state; past orders then show their date instead of a time.
            with(TrackingInfoExtensions) { trackingDetails.orderState } in multiEtaStates
                    && trackingDetails.driverEtaDate != null
                    || with(TrackingInfoExtensions) { trackingDetails.orderState } in singleEtaStates -> {
                formatTrackingDate(
                    date = date,
                    shopTimeZone = trackingDetails.shopTimeZone,
                    past = trackingDetails.past,
                    deviceTimeZone = deviceTimeZone,
                )
            }
            else -> {
                formatMinMaxETA(
                    etaDates = dates.toSortedSet(),
                    shopTimeZone = trackingDetails.shopTimeZone,
                    deviceTimeZone = deviceTimeZone,
                )
            }
        }
    }

    fun getEtaDates(trackingDetails: TrackingDetails): List<Date> {
        val orderState = with(TrackingInfoExtensions) { trackingDetails.orderState }

        // Sets keep insertion order and nulls are dropped afterwards, so a missing bound or equal
        // minEta and maxEta leaves one date, and firstOrNull in getEtaDate sees minEta before
        // maxEta. Delivery orders in CONFIRMED or PREPARING use only maxEta; for non-pickup
        // multi-ETA states a driver ETA replaces the range.
        return when {
            orderState == OrderState.CONFIRMING -> setOf(trackingDetails.deliveryTime)
            orderState in setOf(OrderState.CONFIRMED, OrderState.PREPARING) -> {
                if (trackingDetails.progress == TrackingProgress.PICKUP_ORDER) {
                    setOf(trackingDetails.minEta, trackingDetails.maxEta)
                } else {
                    setOf(trackingDetails.maxEta)
                }
            }
            orderState in multiEtaStates -> {
                if (trackingDetails.progress == TrackingProgress.PICKUP_ORDER) {
                    setOf(trackingDetails.minEta, trackingDetails.maxEta)
                } else if (trackingDetails.driverEtaDate != null) {
                    setOf(trackingDetails.driverEtaDate)
                } else {
                    setOf(trackingDetails.minEta, trackingDetails.maxEta)
                }
            }
            // Completed orders prefer the tracking delivery time and fall back to the scheduled
            // deliveryTime.
            orderState == OrderState.COMPLETE -> {
                setOf(trackingDetails.tracking?.deliveredAt ?: trackingDetails.deliveryTime)
            }
            else -> {
                // Every other state, CANCELED included, uses dateVoided, which can leave the list
                // empty.
                setOf(trackingDetails.dateVoided)
            }
        }.filterNotNull()
    }

    fun formatMinMaxETA(
        etaDates: SortedSet<Date>,
        shopTimeZone: String,
        deviceTimeZone: TimeZone = TimeZone.getDefault(),
    ): String {
        val minDate = etaDates.minOrNull()
        val maxDate = etaDates.maxOrNull()
        // Unequal bounds give e.g. "5:30 - 6:00 PM", with the AM/PM marker and zone suffix only on
        // the later time; a single date gives "6:00 PM" plus the suffix; an empty set makes both
        // bounds null and ends at the empty string.
        return when {
            minDate != maxDate -> {
                if (minDate != null && maxDate != null) {
                    dateFormatterMin(shopTimeZone).format(minDate) + " - " +
                            dateFormatter(shopTimeZone).format(maxDate) +
                            getShopTMZWhenDifferentFromUserTMZString(
                                shopTimeZone = shopTimeZone,
                                now = maxDate,
                                deviceTimeZone = deviceTimeZone,
                            )
                } else {
                    null
                }
            }
            maxDate != null -> {
                dateFormatter(shopTimeZone).format(maxDate) +
                        getShopTMZWhenDifferentFromUserTMZString(
                            shopTimeZone = shopTimeZone,
                            now = maxDate,
                            deviceTimeZone = deviceTimeZone,
                        )
            }
            else -> {
                null
            }
        } ?: ""
    }

    fun formatTrackingDate(
        date: Date?,
        shopTimeZone: String,
        past: Boolean,
        deviceTimeZone: TimeZone,
    ): String {
        // A null date gives the empty string; past orders show only the day, others only the time.
        return date?.let {
            val formattedDate = if (past) {
                pastOrderDateFormatter(shopTimeZone).format(it)
            } else {
                dateFormatter(shopTimeZone).format(it)
            }
            formattedDate + getShopTMZWhenDifferentFromUserTMZString(
                shopTimeZone = shopTimeZone,
                now = it,
                deviceTimeZone = deviceTimeZone,
            )
        } ?: ""
    }

    fun formatDateAndTime(
        date: Date?,
        shopsTimeZone: String,
        deviceTimeZone: TimeZone,
    ): String {
        return date?.let {
            dateAndTimeFormatter(shopsTimeZone).format(it) +
                    getShopTMZWhenDifferentFromUserTMZString(
                        shopTimeZone = shopsTimeZone,
                        now = it,
                        deviceTimeZone = deviceTimeZone,
                    )
        } ?: ""
    }

    /**
     * Mutates and returns the same formatter; TimeZone.getTimeZone falls back to GMT for an
     * unrecognized ID.
     */
    private fun SimpleDateFormat.applyDisplayTimeZone(timeZone: String): SimpleDateFormat {
        return apply { setTimeZone(TimeZone.getTimeZone(timeZone)) }
    }
}
