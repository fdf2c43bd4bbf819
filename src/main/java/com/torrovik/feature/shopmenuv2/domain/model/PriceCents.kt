/*
 * Whole-cent money value with addition, integer scaling, ordering and a ratio operator; plus and
 * times use plain Int arithmetic.
 */
package com.torrovik.feature.shopmenuv2.domain.model

import java.math.BigDecimal
import java.math.RoundingMode

@JvmInline
value class PriceCents(val value: Int) {
    operator fun plus(other: PriceCents): PriceCents = PriceCents(value + other.value)

    operator fun times(factor: Int): PriceCents = PriceCents(value * factor)

    /**
     * Lets PriceCents values be compared directly with < and >.
     */
    operator fun compareTo(other: PriceCents): Int = value.compareTo(other.value)

    // Ratio rounded to two decimals; dividing by zero yields zero.
    operator fun div(other: PriceCents): BigDecimal {
        if (other.value == 0) return BigDecimal.ZERO
        // Scale 2 with HALF_UP, so 1 / 3 gives 0.33 and 2 / 3 gives 0.67.
        return BigDecimal(value).divide(BigDecimal(other.value), 2, RoundingMode.HALF_UP)
    }

    companion object {
        val ZERO = PriceCents(0)
    }
}
