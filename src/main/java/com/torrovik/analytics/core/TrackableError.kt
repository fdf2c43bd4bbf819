/*
 * Describes an error for analytics by trigger type, location and message, with companion helpers
 * that build anonymous implementations.
 */
package com.torrovik.analytics.core

interface TrackableError {
    val triggeredBy: TriggerType
    val location: ApplicationLocation
    val localizedMessage: String?

    enum class TriggerType(val trigger: String) {
        LOCATION_ERROR("location_error"),
        NETWORK_ERROR("network_error"),
        CART_VALIDATION_ERROR("cart_validation_error"),
        NO_DATA_TO_DISPLAY_ERROR("no_data_to_display_error"),
        CENTRAL_SYSTEM_ERROR("central_system_error"),
        LOCAL_FIELD_VALIDATION_ERROR("local_field_validation_error"),
        PROMO_CODE_ERROR("promo_code_error"),
        GEOCODING_ERROR("geocoding_error")
    }

    companion object {
        /**
         * Returns a new object with the chosen fields replaced and the rest read from the receiver
         * at call time, so later changes to the receiver are not seen.
         */
        fun TrackableError.copy(
            triggeredBy: TriggerType = this.triggeredBy,
            location: ApplicationLocation = this.location,
            message: String? = this.localizedMessage
        ): TrackableError = object : TrackableError {
            override val triggeredBy: TriggerType = triggeredBy
            override val location: ApplicationLocation = location
            override val localizedMessage: String? = message
        }

        /**
         * Builds an anonymous error that only stores its three arguments.
         */
        fun fallback(
            message: String?,
            triggeredBy: TriggerType,
            location: ApplicationLocation
        ): TrackableError = object : TrackableError {
            override val triggeredBy = triggeredBy
            override val location = location
            override val localizedMessage = message
        }

        /**
         * Keeps a non-null receiver as it is, ignoring the arguments; only a null receiver is
         * replaced by a fallback built from them.
         */
        fun TrackableError?.orDefault(
            message: String?,
            triggeredBy: TriggerType,
            location: ApplicationLocation
        ): TrackableError {
            return this ?: fallback(message, triggeredBy, location)
        }
    }
}
