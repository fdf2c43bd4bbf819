/*
 * Lists the preset tip fractions.
 */
package com.torrovik.storefront.models

import java.math.BigDecimal

enum class DefaultTipAmount(val amount: BigDecimal) {
    TEN_PERCENT(BigDecimal.valueOf(0.10).setScale(2)),
    FIFTEEN_PERCENT(BigDecimal.valueOf(0.15).setScale(2)),
    TWENTY_PERCENT(BigDecimal.valueOf(0.20).setScale(2)),
    TWENTY_FIVE_PERCENT(BigDecimal.valueOf(0.25).setScale(2));

    companion object {
        /**
         * BigDecimal equality also compares scale, so 0.10 at scale 2 counts as a default but 0.1
         * at scale 1 does not.
         */
        fun isADefault(value: BigDecimal) =
                DefaultTipAmount.values().any { defaultTipAmount -> value == defaultTipAmount.amount }
    }
}
