/*
 * Holds either a parsed java.time day or the unmatched raw text.
 */
package com.torrovik.feature.shopmenuv2.domain.model

sealed class DayOfWeek {
    data class Known(val value: java.time.DayOfWeek) : DayOfWeek()
    data class Unknown(val raw: String) : DayOfWeek()
}
