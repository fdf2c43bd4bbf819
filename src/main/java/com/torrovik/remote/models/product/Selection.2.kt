package com.torrovik.remote.models.product

import com.torrovik.core.utils.extensions.ZERO
import com.torrovik.utils.logger.core.EventType
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import java.math.BigDecimal

/**
 * Sums the prices of all selections. A selection with no price is logged as a warning and adds
 * nothing, and an empty list returns ZERO.
 */
fun List<Selection>.calculateSelectionsCost(): BigDecimal {
    var totalCost = ZERO
    forEach { selection ->
        val price = selection.price
        if (price == null) {
            Logger.log {
                setLevel(Level.WARNING)
                setMessage(getMessageWithLogSource("Selection Price Missing"))
                setAttributes(
                    hashMapOf(
                        "selection_id" to selection.id,
                        "Event Type" to EventType.EXPECTED_OBJECT_MISSING
                    )
                )
            }
        } else {
            // BigDecimal is immutable, so add returns a new value that must be reassigned.
            totalCost = totalCost.add(price)
        }
    }

    return totalCost
}
