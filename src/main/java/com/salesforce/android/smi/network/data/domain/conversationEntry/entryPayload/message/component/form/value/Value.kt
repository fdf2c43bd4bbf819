/*
 * Models a typed form or context value as a sealed interface with one data class per kind, each
 * fixing valueType to the matching constant so callers can branch on it.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value

/**
 * A value entered in a form or set as context; valueType names its kind.
 */
sealed interface Value {
    val valueType: ValueType

    enum class ValueType {
        TextValue,
        IntegerValue,
        DoubleValue,
        DateValue,
        DateTimeValue,
        UrlValue,
        StructuredValue,
    }

    data class TextValue(val value: String) : Value {
        override val valueType = ValueType.TextValue
    }

    /**
     * Whole numbers are kept as Long, so values beyond the Int range fit.
     */
    data class IntegerValue(val value: Long) : Value {
        override val valueType = ValueType.IntegerValue
    }

    data class DoubleValue(val value: Double) : Value {
        override val valueType = ValueType.DoubleValue
    }

    /**
     * Dates, date-times and urls are held as unparsed strings; nothing here checks their format.
     */
    data class DateValue(val value: String) : Value {
        override val valueType = ValueType.DateValue
    }

    data class DateTimeValue(val value: String) : Value {
        override val valueType = ValueType.DateTimeValue
    }

    data class UrlValue(val value: String) : Value {
        override val valueType = ValueType.UrlValue
    }

    data class StructuredValue(val value: Map<String, Any?>) : Value {
        override val valueType = ValueType.StructuredValue
    }
}
