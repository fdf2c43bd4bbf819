/*
 * Tooltip variants that share an id and text; each variant fixes its id in the body, so the id is
 * constant per variant and left out of data-class equals and copy, while NoShopsForSchedule's date
 * may be null.
 */
package com.torrovik.core.domain.models

import java.util.Date

sealed interface TooltipStatus {

    val id: String
    val text: String

    data class FarAway(
        val distance: Double,
        override val text: String
    ) : TooltipStatus {
        override val id: String = "FarAway"
    }

    data class NoShopsForSchedule(
        val date: Date?,
        override val text: String
    ) : TooltipStatus {
        override val id: String = "NoShopsForSchedule"
    }

}
