/*
 * Finds the element of an ascending sorted array that is closest to a value by binary search. It
 * then compares the distances to the two neighbours, with casts chosen by the reified type: Float,
 * Double, Long, or Int for any other type. A generic minus operator casts the same way to subtract
 * two values.
 */
package com.torrovik.components.library.util

object FunctionalUtil {
    // Binary search over a sorted array; returns the exact match or the nearest neighbour
    inline fun <reified T : Comparable<T>> searchClosestValueInArray(value: T, values: Array<T>): T {
        // values must be non-empty and sorted ascending; a value outside the range is clamped to
        // the first or last element.
        if (value < values[0]) {
            return values[0]
        } else if (value > values[values.size - 1]) {
            return values[values.size - 1]
        }
        var lowerBound = 0
        var upperBound = values.size - 1
        var middle: Int

        // If no element matches, the loop ends with lowerBound = upperBound + 1, so
        // values[upperBound] is just below value and values[lowerBound] just above it.
        while (lowerBound <= upperBound) {
            middle = (lowerBound + upperBound) / 2
            if (value < values[middle]) {
                upperBound = middle - 1
            } else if (value > values[middle]) {
                lowerBound = middle + 1
            } else {
                return values[middle]
            }
        }

        // Example: values [1, 4, 9] and value 6 end with upperBound at 4 and lowerBound at 9;
        // 9-6=3 is not less than 6-4=2, so 4 is returned. Ties go to the lower neighbour.
        return when (T::class) {
            Float::class ->
                if (((values[lowerBound] as Float) - (value as Float)) < (value - (values[upperBound] as Float))) {
                    values[lowerBound]
                } else {
                    values[upperBound]
                }
            Double::class ->
                if (((values[lowerBound] as Double) - (value as Double)) < (value - (values[upperBound] as Double))) {
                    values[lowerBound]
                } else {
                    values[upperBound]
                }
            Long::class ->
                if (((values[lowerBound] as Long) - (value as Long)) < (value - (values[upperBound] as Long))) {
                    values[lowerBound]
                } else {
                    values[upperBound]
                }
            else ->
                if (((values[lowerBound] as Int) - (value as Int)) < (value - (values[upperBound] as Int))) {
                    values[lowerBound]
                } else {
                    values[upperBound]
                }
        }
    }
}

/**
 * Any type other than Float, Double or Long is cast to Int.
 */
inline operator fun <reified T> T.minus(value: T): T = when (T::class) {
    Float::class -> (this as Float - value as Float) as T
    Double::class -> (this as Double - value as Double) as T
    Long::class -> (this as Long - value as Long) as T
    else -> (this as Int - value as Int) as T
}
