/*
 * Holds optional delivery and pickup opening hours, each entry a weekday with preformatted time
 * strings.
 */
package com.torrovik.feature.shop.presentation.about.components

import java.time.DayOfWeek

data class HoursCardUIModel(
    val delivery: List<OpeningUI>?,
    val pickup: List<OpeningUI>?
) {
    data class OpeningUI(
        val day: DayOfWeek?,
        val from: String,
        val to: String,
    )
}
