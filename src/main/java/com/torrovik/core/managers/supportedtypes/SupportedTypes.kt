/*
 * Declares the supported condition and pricing type queries; getInstance returns a new
 * SupportedTypesManager on every call.
 */
package com.torrovik.core.managers.supportedtypes

interface SupportedTypes {
    fun getConditions(): String
    fun getPricing(): String

    companion object {
        fun getInstance(): SupportedTypes = SupportedTypesManager()
    }
}
