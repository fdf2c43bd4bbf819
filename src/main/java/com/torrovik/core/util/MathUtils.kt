/*
 * Computes gcd with the recursive Euclidean algorithm and lcm on top of it, both on absolute
 * values.
 */
package com.torrovik.core.util

import kotlin.math.abs

object MathUtils {

    fun lcm(numberOne: Long, numberTwo: Long): Long {
        if (numberOne == 0L || numberTwo == 0L) {
            // Any zero input gives 0.
            return 0
        }
        val absNumberOne = abs(numberOne)
        val absNumberTwo = abs(numberTwo)
        // Dividing before multiplying keeps the middle value small; lcm(4, 6) is 4 / 2 * 6 = 12.
        return absNumberOne / gcd(absNumberOne, absNumberTwo) * absNumberTwo
    }

    fun gcd(numberOne: Long, numberTwo: Long): Long {
        val absNumber1 = abs(numberOne)
        val absNumber2 = abs(numberTwo)
        // gcd(0, 0) returns 0.
        return if (absNumber2 == 0L) {
            absNumber1
        } else {
            gcd(absNumber2, absNumber1 % absNumber2)
        }
    }
}
