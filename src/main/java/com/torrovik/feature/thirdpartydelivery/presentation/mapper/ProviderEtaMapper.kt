/*
 * Turns third-party delivery information into ProviderEtaData for display, in one of two forms.
 * The first is an ASAP estimate, shown as a minute window around the drop-off time. The second is
 * a scheduled time, formatted in the shop's time zone. Both builders return null when the provider
 * string matches no ThirdPartyProvider, and both pass the date picker data through unchanged.
 */
package com.torrovik.feature.thirdpartydelivery.presentation.mapper

import android.content.res.Resources
import android.text.format.DateUtils
import com.torrovik.core.ui.models.OrderDatePickerData
import com.torrovik.core.util.BackwardCompat
import com.torrovik.core.util.getShopTMZWhenDifferentFromUserTMZString
import com.torrovik.feature.thirdpartydelivery.presentation.R
import com.torrovik.feature.thirdpartydelivery.presentation.model.ProviderEtaData
import com.torrovik.feature.thirdpartydelivery.presentation.model.ThirdPartyDeliveryEstimateState
import com.torrovik.feature.thirdpartydelivery.presentation.model.ThirdPartyProvider
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private const val RANGE_IN_MINUTES = 15
private const val MILLIS_PER_MINUTE = 60_000L

fun buildProviderEtaData(
    resources: Resources,
    estimateState: ThirdPartyDeliveryEstimateState,
    isDelivery: Boolean,
    datePickerData: OrderDatePickerData?,
    nowMillis: Long = System.currentTimeMillis(),
): ProviderEtaData? {
    // Data comes only from a Success state on a delivery order; Idle, Loading, Error or a
    // non-delivery order all return null.
    val data = (estimateState as? ThirdPartyDeliveryEstimateState.Success)
        ?.takeIf { isDelivery }
        ?.data
        ?: return null

    val provider = ThirdPartyProvider.fromString(data.provider) ?: return null

    // Minutes until drop-off, never negative; shown as a window of +/- RANGE_IN_MINUTES
    val minutesUntilDropOff = maxOf(0, ((data.dropOffTime.time - nowMillis) / MILLIS_PER_MINUTE).toInt())
    // Worked example: a drop-off 40 minutes away gives 25 to 55, and one 10 minutes away gives 0
    // to 25, because only the low end is clamped at zero; the integer division truncates, so 40.9
    // minutes counts as 40.
    val low = maxOf(0, minutesUntilDropOff - RANGE_IN_MINUTES)
    val high = minutesUntilDropOff + RANGE_IN_MINUTES

    return ProviderEtaData(
        iconRes = provider.iconRes,
        title = resources.getString(R.string.delivery_time_asap, low, high),
        subtitle = null,
        providerName = resources.getString(provider.displayName),
        datePickerData = datePickerData,
    )
}

/**
 * Unlike buildProviderEtaData, this ignores estimate state and needs only a recognized provider
 * string plus the chosen time.
 */
fun buildScheduledProviderEtaData(
    resources: Resources,
    deliveryProviderType: String,
    selectedTime: Date,
    shopTimezone: String,
    datePickerData: OrderDatePickerData?,
): ProviderEtaData? {
    val provider = ThirdPartyProvider.fromString(deliveryProviderType) ?: return null
    val shopTz = BackwardCompat.getTimeZone(shopTimezone)
    // Locale.US keeps AM/PM and weekday names in English whatever the device locale, and the shop
    // zone makes times read as shop-local.
    val timeFormat = SimpleDateFormat("h:mm a", Locale.US).apply { timeZone = shopTz }
    val tmzSuffix = getShopTMZWhenDifferentFromUserTMZString(shopTimezone)
    // DateUtils.isToday judges "today" in the device's default time zone, while the other labels
    // are formatted in the shop's zone.
    val dateLabel = if (DateUtils.isToday(selectedTime.time)) {
        resources.getString(R.string.today)
    } else {
        SimpleDateFormat("EEE, MMM d", Locale.US).apply { timeZone = shopTz }
            .format(selectedTime)
    }
    return ProviderEtaData(
        iconRes = provider.iconRes,
        title = dateLabel,
        subtitle = "${timeFormat.format(selectedTime)}$tmzSuffix",
        providerName = resources.getString(provider.displayName),
        datePickerData = datePickerData,
    )
}
