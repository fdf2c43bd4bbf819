/*
 * A selectable time slot with a label, a date and an availability flag.
 */
package com.torrovik.components.library.formelements

import java.util.Date

data class DatePickerTime(val name: String, val date: Date, val isAvailable: Boolean) {

    // Equality is based on the name only
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class check means a subclass instance is never equal to a base instance.
        if (javaClass != other?.javaClass) return false
        other as DatePickerTime
        return name == other.name
    }

    /**
     * Hashes only the name to stay consistent with equals, so same-named slots with different
     * dates collapse into one set or map entry.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        return result
    }
}
