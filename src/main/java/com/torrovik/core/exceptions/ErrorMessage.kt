/*
 * Holds optional text that StorefrontException prefers over its cause's localized message.
 */
package com.torrovik.core.exceptions

class ErrorMessage(val message: String? = null) {
    enum class ErrorCode {
        RESOURCE_CONFLICT,
        UNAUTHORIZED,
        RECORD_NOT_FOUND
    }
}
