/*
 * Formats an optional fee as a dollar string with two decimals, so 1.5 gives "$1.50"; null stays
 * null.
 */
package com.torrovik.managers.honestpricing

import java.math.BigDecimal
import java.util.Locale

object FeesDisclosureUtils {

    fun getServiceFeeDisplayText(serviceFee: BigDecimal?): String? {
        return serviceFee?.let {
            "$" + String.format(Locale.US, "%.2f", serviceFee)
        }
    }
}
