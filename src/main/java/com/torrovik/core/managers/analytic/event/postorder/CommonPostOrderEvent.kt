/*
 * Builds one analytics event that serves many post-order screens and clicks. The constructor's
 * CommonPostOrderEventNames entry supplies the event name, and getParams turns the optional fields
 * into a parameter map. Six base keys are always present, even with null values. Every other key
 * appears only when its field is non-null.
 */
package com.torrovik.core.managers.analytic.event.postorder

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationElement
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.util.formatDateTimeByISO8601
import com.torrovik.core.util.UTC
import java.util.Date

/**
 * Only event, location and element are needed for most screens. Callers fill in whichever order,
 * tracking, contact or banner fields apply to that event.
 */
data class CommonPostOrderEvent(
    val event: CommonPostOrderEventNames,
    private val location: ApplicationLocation,
    private val element: ApplicationElement? = null,
    private val shippingType: String? = null,
    private val orderId: Long? = null,
    private val shopId: Int? = null,
    private val orderStatus: String? = null,
    private val trackingStatus: String? = null,
    private val displayedTimestamp: Date? = null,
    private val bannerType: String? = null,
    private val typeOfContact: String? = null,
    private val contactDriverStatus: String? = null,
    private val ctaClicked: String? = null,
    private val confirmDeliveryStatus: String? = null
) : AnalyticsEvent(name = event.eventName) {

    /**
     * The date is formatted in UTC with the ISO 8601 helper each time it is read. It is null when
     * no timestamp was given.
     */
    private val displayedTimestampFormatted: String?
        get() = displayedTimestamp?.let { date ->
            formatDateTimeByISO8601(date, UTC)
        }

    /**
     * The first six entries may hold null values, so their keys are always sent. Shipping type is
     * lowercased, so "Delivery" becomes "delivery".
     */
    override fun getParams(): Map<String, Any?>
        = mutableMapOf<String, Any?>(
            "order_id" to orderId,
            "shop_id" to shopId,
            "shipping_type" to shippingType?.lowercase(),
            "order_status" to orderStatus,
            "tracking_status" to trackingStatus,
            "location" to location.value
        ).apply {
            // These puts run only for non-null fields, so absent optional values leave no key at
            // all, unlike the base entries above.
            element?.let { put("element", it.value) }
            bannerType?.let { put("banner_type", it) }
            displayedTimestampFormatted?.let { put("displayed_timestamp", it) }
            typeOfContact?.let { put("type_of_contact", it) }
            // The key differs from the field name, so the value is sent as
            // contact_driver_component_status.
            contactDriverStatus?.let { put("contact_driver_component_status", it) }
            ctaClicked?.let { put("cta_clicked", it) }
            confirmDeliveryStatus?.let { put("contact_shop_component_status", it) }
        }.toMap()
}
