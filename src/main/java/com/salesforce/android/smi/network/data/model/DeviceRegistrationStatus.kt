/*
 * Maps integer registration codes to statuses; Moshi adapter generation is turned off for this
 * enum.
 */
package com.salesforce.android.smi.network.data.model

import com.squareup.moshi.JsonClass
import kotlin.enums.EnumEntries

/**
 * Device registration status.
 */
@JsonClass(generateAdapter = false)
enum class DeviceRegistrationStatus(val value: Int) {

    /**
     * Device is not registered.
     */
    Unregistered(0),

    /**
     * Device is registered.
     */
    Registered(1),
    ;

    companion object {

        val values: EnumEntries<DeviceRegistrationStatus> = entries

        /**
         * Any code other than 0 or 1, such as 7, falls back to Unregistered instead of failing.
         */
        fun fromValue(value: Int) = values.find { it.value == value } ?: Unregistered

    }
}
