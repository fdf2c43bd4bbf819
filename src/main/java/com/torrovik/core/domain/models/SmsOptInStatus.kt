/*
 * Three-state SMS opt-in value, with UNKNOWN beside the two explicit choices.
 */
package com.torrovik.core.domain.models

enum class SmsOptInStatus {
    OPTED_IN,
    OPTED_OUT,
    UNKNOWN
}
