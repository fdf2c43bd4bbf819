/*
 * Lists the preset tip fractions and checks whether an amount matches one of them.
 */
package com.torrovik.remote.models.order

import java.math.BigDecimal

enum class DefaultTipAmount(val amount: BigDecimal) {
    /**
     * setScale(2) gives each amount exactly two decimals, so 0.1 becomes 0.10.
     */
    TEN_PERCENT(BigDecimal.valueOf(0.10).setScale(2)),
    FIFTEEN_PERCENT(BigDecimal.valueOf(0.15).setScale(2)),
    TWENTY_PERCENT(BigDecimal.valueOf(0.20).setScale(2)),
    TWENTY_FIVE_PERCENT(BigDecimal.valueOf(0.25).setScale(2));

    companion object {
        fun isADefault(value: BigDecimal) =
            DefaultTipAmount.values().any {
                // BigDecimal equality also compares scale, so 0.1 or 0.150 match nothing and only
                // a two-decimal value such as 0.15 returns true.
                value == it.amount
            }
    }
}
