package com.salesforce.android.smi.ui.internal.common.domain.extensions

import java.text.BreakIterator

/**
 * Extension for a following method that returns -1 rather than throwing an exception.
 */
internal fun BreakIterator.followingSafe(currentIndex: Int): Int {
    return try {
        if (currentIndex < 0 || currentIndex > text.endIndex) {
            -1
        } else {
            // Stepping back one lets a boundary at currentIndex itself be returned; index 0 clamps
            // to 0.
            val nextIndex = currentIndex - 1
            following(nextIndex.coerceIn(0, text.endIndex))
        }
    } catch (e: Exception) {
        -1
    }
}
