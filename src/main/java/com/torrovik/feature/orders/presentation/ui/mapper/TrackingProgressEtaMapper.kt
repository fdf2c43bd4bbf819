/*
 * Builds the ETA line for an order's tracking screen as an AnnotatedString. It picks a formatter
 * by TrackingProgress, then by order status or tracking status. Dates go through OrderDateMapper
 * in the shop time zone. Finished and cancelled states render as the state text plus a date
 * through coloredStateEta, and they are colored green or red only while not past. The showOneETA
 * flag chooses between a single max ETA and the min date or min–max range. Some statuses yield
 * null.
 */
package com.torrovik.feature.orders.presentation.ui.mapper

import android.content.res.Resources
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.torrovik.feature.orders.domain.models.OrderStatus
import com.torrovik.feature.orders.domain.models.TrackingInfo
import com.torrovik.feature.orders.domain.models.TrackingProgress
import com.torrovik.feature.orders.presentation.R
import com.torrovik.remote.models.delivery.TrackingStatus
import java.util.Date

class TrackingProgressEtaMapper(
    private val resources: Resources,
    private val showOneETA: Boolean
) {

    fun getEta(trackingInfo: TrackingInfo): AnnotatedString? {
        // The when is exhaustive over TrackingProgress with no else, so adding an enum value
        // requires a branch here.
        return when (trackingInfo.progress) {
            TrackingProgress.ORDER -> getOrderEta(trackingInfo)
            TrackingProgress.PICK_UP -> getPickUpEta(trackingInfo)
            TrackingProgress.TRACKING -> getTrackingEta(trackingInfo)
            TrackingProgress.CANCELLED -> getCanceledEta(trackingInfo)
        }
    }

    private fun getOrderEta(info: TrackingInfo): AnnotatedString? {
        return when {
            // past is checked first, so a past order shows delivered even if its status is
            // CANCELED.
            info.past -> {
                getCompletedEta(info)
            }

            info.status == OrderStatus.RECEIVED -> {
                getInitialText(info)
            }

            // Both statuses use the order min and max ETAs. Tracking progress uses the tracking
            // ETAs instead.
            info.status == OrderStatus.CONFIRMED || info.status == OrderStatus.IN_ETA_RANGE -> {
                getEstimate(info, info.orderMinEta, info.orderMaxEta)
            }

            info.status == OrderStatus.CANCELED -> {
                getCanceledEta(info)
            }

            else -> {
                // Any other order status produces no ETA line.
                null
            }
        }
    }

    private fun getPickUpEta(info: TrackingInfo): AnnotatedString? {
        // Only a past pickup differs: it shows picked up with deliveryTime. Otherwise the order
        // path handles it, and there getEstimate selects the ready-for-pickup wording.
        return if (info.past)
            coloredStateEta(
                stateRes = R.string.picked_up,
                dateText = OrderDateMapper.formatTrackingDate(
                    date = info.deliveryTime,
                    shopTimeZone = info.shopTimeZone,
                    isTrackingDelivered = info.past
                ),
                past = info.past
            )
        else getOrderEta(info)
    }

    private fun getTrackingEta(info: TrackingInfo): AnnotatedString? =
        when (info.trackingStatus) {
            TrackingStatus.PLACED -> getInitialText(info)
            TrackingStatus.CONFIRMED -> {
                getEstimate(info, info.trackingMinEta, info.trackingMaxEta)
            }

            TrackingStatus.OUT_FOR_DELIVERY -> {
                // Priority goes to the driver ETA date first. Next comes the min–max range when
                // showOneETA is off, and otherwise the tracking max ETA alone.
                val formattedDate = if (info.driverEtaDate != null) {
                    OrderDateMapper.formatTrackingDate(
                        date = info.driverEtaDate,
                        shopTimeZone = info.shopTimeZone,
                        isTrackingDelivered = info.past
                    )
                } else if (!showOneETA) {
                    OrderDateMapper.formatMinMaxETA(info)
                } else {
                    OrderDateMapper.formatTrackingDate(
                        date = info.trackingMaxEta,
                        shopTimeZone = info.shopTimeZone,
                        isTrackingDelivered = info.past
                    )
                }
                AnnotatedString(
                    text = resources.getString(R.string.estimate_delivery_by, formattedDate)
                )
            }

            TrackingStatus.COMPLETED -> getCompletedEta(info)
            TrackingStatus.VOIDED -> getCanceledEta(info)
            else -> null
        }

    private fun getCompletedEta(info: TrackingInfo): AnnotatedString = coloredStateEta(
        stateRes = R.string.delivered,
        dateText = OrderDateMapper.formatTrackingDate(
            date = info.tracking?.deliveredAt ?: info.deliveryTime,
            shopTimeZone = info.shopTimeZone,
            isTrackingDelivered = info.past
        ),
        past = info.past
    )

    private fun getCanceledEta(info: TrackingInfo): AnnotatedString = coloredStateEta(
        stateRes = R.string.canceled,
        dateText = OrderDateMapper.formatTrackingDate(
            date = info.deliveryTime,
            shopTimeZone = info.shopTimeZone,
            isTrackingDelivered = info.past
        ),
        past = info.past,
        color = sliceRedColor
    )

    private fun coloredStateEta(
        @StringRes stateRes: Int,
        dateText: String,
        past: Boolean,
        color: Color = successColor
    ): AnnotatedString = buildAnnotatedString {
        // Past states stay unstyled. Only current ones get the color span, e.g. a non-past
        // cancelled order shows the state text, a comma and the date in red.
        if (past) {
            append(resources.getString(stateRes))
            append(", $dateText")
        } else {
            withStyle(
                style = SpanStyle(color = color)
            ) {
                append(resources.getString(stateRes))
                append(", $dateText")
            }
        }
    }

    private fun getInitialText(info: TrackingInfo): AnnotatedString = AnnotatedString(
        text = if (info.isScheduled) {
            resources.getString(
                R.string.scheduling_for,
                OrderDateMapper.formatDateAndTime(info.deliveryTime)
            )
        } else {
            resources.getString(R.string.estimating_eta)
        }
    )

    private fun getEstimate(info: TrackingInfo, minDate: Date?, maxDate: Date?): AnnotatedString {
        // isScheduled takes precedence over pickup when choosing the wording.
        val resId = when {
            info.isScheduled -> R.string.scheduled_for
            info.progress == TrackingProgress.PICK_UP -> R.string.ready_for_pickup_by
            else -> R.string.estimate_delivery_by
        }
        val eta = OrderDateMapper.formatTrackingDate(
            date = if (showOneETA && info.progress != TrackingProgress.PICK_UP) {
                maxDate
            } else {
                minDate
            },
            shopTimeZone = info.shopTimeZone,
            isTrackingDelivered = info.past
        )
        return AnnotatedString(text = resources.getString(resId, eta))
    }

    companion object {
        /**
         * Green marks current delivered or picked-up states, and red marks cancellations.
         */
        private val successColor = Color(0xFF16663E)
        private val sliceRedColor = Color(0xFFDA3327)
    }
}
