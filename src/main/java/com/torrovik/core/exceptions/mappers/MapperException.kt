/*
 * Mapper parsing failures form one sealed hierarchy: each case builds a Throwable from its fields
 * and reuses that message as the ErrorMessage given to StorefrontException.
 */
package com.torrovik.core.exceptions.mappers

import com.torrovik.core.exceptions.ErrorMessage
import com.torrovik.core.exceptions.StorefrontException

sealed class MapperException(throwable: Throwable):
    StorefrontException(throwable, ErrorMessage(throwable.message)) {
    /**
     * The date and time cases share one message shape, so only the class tells them apart.
     */
    data class UnexpectedDateFormat(val expected: String, val actual: String?) : MapperException(Throwable("Expected format: $expected, actual value: $actual"))

    data class UnexpectedTimeFormat(val expected: String, val actual: String?) : MapperException(Throwable("Expected format: $expected, actual value: $actual"))

    /**
     * With the default null, the message reads Actual value: null.
     */
    data class UnexpectedEnumValue(val actual: String? = null) : MapperException(Throwable("Actual value: $actual"))

    object NoDataForConditionParameter: MapperException(Throwable("Not enough data for parsing a condition parameter"))
}
