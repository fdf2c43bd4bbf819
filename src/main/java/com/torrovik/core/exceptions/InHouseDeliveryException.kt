package com.torrovik.core.exceptions

/**
 * The shop delivers the order itself, so no third-party delivery estimate applies.
 */
class InHouseDeliveryException(message: String? = null) : Exception(message)
