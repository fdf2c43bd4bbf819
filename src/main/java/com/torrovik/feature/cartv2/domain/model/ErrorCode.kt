/*
 * Closed set of error kinds, where Unknown holds a raw string.
 */
package com.torrovik.feature.cartv2.domain.model

sealed class ErrorCode {
    data object MissingItem : ErrorCode()

    data object ShippingTypeUnavailable : ErrorCode()

    data class Unknown(val raw: String) : ErrorCode()
}
