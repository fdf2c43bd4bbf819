/*
 * Shared base for the order-tracking factories that turns an order's minimum and maximum ETA dates
 * into display strings, adding the shop time-zone suffix from getShopTMZWhenDifferentFromUserTMZ.
 * Each instance holds two twelve-hour formatters. The start of a range is written without an am/pm
 * marker and the end with one, so a range reads like "02:15 - 02:45 PM". A VERTICAL call to
 * applyDateFormatterSymbols lowercases that marker for every later call on the instance, so it
 * should run before the format methods.
 */
package com.torrovik.storefront.factories.tracking

import android.content.Context
import com.torrovik.core.util.OrdinalDateFormat
import com.torrovik.core.util.endOfDay
import com.torrovik.remote.models.delivery.TrackingOrder
import com.torrovik.remote.models.order.Order
import com.torrovik.remote.models.shop.Shop
import com.torrovik.storefront.R
import com.torrovik.storefront.factories.tracking.models.HorizontalOrderItemStatus
import com.torrovik.storefront.factories.tracking.models.VerticalOrderItemStatus
import com.torrovik.core.util.getShopTMZWhenDifferentFromUserTMZ
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

abstract class CommonOrderTrackingProgressFactory(
    private val context: Context
) {

    private val dateFormatterMin = SimpleDateFormat("hh:mm", Locale.US)
    private val dateFormatter = SimpleDateFormat("hh:mm a", Locale.US)
    
    /**
     * This changes dateFormatter in place. A HORIZONTAL call does nothing, so it does not undo an
     * earlier VERTICAL call.
     */
    fun applyDateFormatterSymbols(trackingType: OrderTrackingProgressFactory.TrackingType) {
        if (trackingType == OrderTrackingProgressFactory.TrackingType.VERTICAL) {
            dateFormatter.dateFormatSymbols = DateFormatSymbols(Locale.US).apply {
                amPmStrings = arrayOf("am", "pm")
            }
        }
    }

    /**
     * The last step gets no divider because nothing follows it. Every other step gets its status's
     * divider.
     */
    protected fun getIcon(index: Int, lastIndex: Int, status: VerticalOrderItemStatus) =
        if (index == lastIndex) null else status.divider

    protected fun getIcon(index: Int, lastIndex: Int, status: HorizontalOrderItemStatus) =
        if (index == lastIndex) null else status.divider

    protected fun calculateETA(order: Order, shop: Shop?): String {
        val sdf = OrdinalDateFormat("MMMM d!!", Locale.US)
        val minETADate = order.minEtaDate
        val maxETADate = order.maxEtaDate

        // A missing bound is logged as an error with a NullPointerException attached, but nothing
        // is thrown, and the caller gets the literal placeholder.
        if (minETADate == null || maxETADate == null) {
            Logger.log {
                level = Level.ERROR
                message = "Order ${order.id} missing ETA date (Min: $minETADate Max: $maxETADate)"
                throwable = NullPointerException("Order ${order.id} missing ETA date (Min: $minETADate Max: $maxETADate)")
            }
            return "(Unknown)"
        }

        // Equal bounds collapse to a single time; for example, both at 14:30 gives "02:30 PM".
        val timeRange = if (minETADate == maxETADate) {
            dateFormatter.format(maxETADate)
        } else {
            "${dateFormatterMin.format(minETADate)} - ${dateFormatter.format(maxETADate)}"
        }

        // Only an ETA ending after endOfDay() gets the date, through the string resource. A
        // same-day ETA gets the time-zone suffix instead, and never both.
        return if (maxETADate.after(endOfDay().time)) {
            context.getString(
                R.string.order_completion_time_with_date_new, timeRange,
                sdf.format(maxETADate)
            )
        } else {
            "$timeRange${getShopTMZWhenDifferentFromUserTMZ(shop)}"
        }
    }

    protected fun formatMinMaxETATracking(order: TrackingOrder?, shop: Shop?): String? {
        val minETA = order?.minETA
        val maxETA = order?.maxETA

        // Unlike formatMinMaxETA, equal bounds still print as a range, and a missing bound gives
        // null rather than an empty string.
        if (minETA == null || maxETA == null) {
            return null
        }

        return "${dateFormatterMin.format(minETA)} - ${dateFormatter.format(maxETA)}${getShopTMZWhenDifferentFromUserTMZ(shop)}"
    }

    protected fun formatMinMaxETA(order: TrackingOrder?, shop: Shop?): String {
        val minETA = order?.minETA
        val maxETA = order?.maxETA

        // Two nulls compare equal and the let gives null. One null makes the nested lets give
        // null. In both cases the result is "".
        val text =
            if (minETA == maxETA) {
                maxETA?.let { "${dateFormatter.format(it)}${getShopTMZWhenDifferentFromUserTMZ(shop)}" }
            } else {
                minETA?.let { min ->
                    maxETA?.let { max ->
                        "${dateFormatterMin.format(min)} - " +
                                "${dateFormatter.format(max)}${getShopTMZWhenDifferentFromUserTMZ(shop)}"
                    }
                }
            }

        return text ?: ""
    }

    protected fun formatTrackingDate(date: Date?, shop: Shop?) =
        date?.let { "${dateFormatter.format(it)}${getShopTMZWhenDifferentFromUserTMZ(shop)}" } ?: ""

    /**
     * This is true only with a confirmation date, a formatted delivery time, and now more than 30
     * minutes before minEtaDate. With minEtaDate null the calendar stays at the current time, so
     * the check is against 30 minutes ago and gives false.
     */
    fun isScheduledOrderConfirmedAnd30MinsBeforeMinETA(order: Order): Boolean {
        return if (order.dateConfirmed != null && order.deliveryTimeFormatted != null) {
            val current = Date()
            val modifiedMinETA = Calendar.getInstance()
            order.minEtaDate?.let { modifiedMinETA.time = it }
            modifiedMinETA.add(Calendar.MINUTE, -30)

            current.before(modifiedMinETA.time)
        } else {
            false
        }
    }
}
