/*
 * Base for analytics events: subclasses supply parameters through getParams, which jsonReadyParams
 * converts for serialization and validateProperties checks against the required keys given at
 * construction.
 */
package com.torrovik.analytics.core

import com.torrovik.utils.logger.core.Logger
import java.math.BigDecimal

abstract class AnalyticsEvent(
    val name: String,
    private val requiredProperties: HashSet<String> = HashSet(),
) {

    open fun getParams(): Map<String, Any?> = emptyMap()

    /**
     * Rebuilds the map on every access, turning BigDecimal values into Double and passing other
     * values, null included, through unchanged.
     */
    val jsonReadyParams get() = getParams().map {
        val value = if (it.value is BigDecimal) {
            (it.value as BigDecimal).toDouble()
        } else {
            it.value
        }
        it.key to value
    }.toMap()

    /**
     * Only logs through Logger when a required key is absent or has a null value; it never throws,
     * and with no required keys it returns at once.
     */
    fun validateProperties() {
        if (requiredProperties.isEmpty()) return

        val params = getParams()

        val properties = params.filter { requiredProperties.contains(it.key) }
        val nullProperties = properties.filterValues { it == null }.keys
        val parametersWithMissedValues = requiredProperties.filterNot { params.containsKey(it) }

        if (nullProperties.isNotEmpty() || parametersWithMissedValues.isNotEmpty()) {
            val nullsMessage = if (nullProperties.isNotEmpty()) "Properties $nullProperties are null" else ""
            val parametersErrorMessage = if (parametersWithMissedValues.isNotEmpty()) "Parameters $parametersWithMissedValues expected, but value not provided" else ""

            Logger.logAnalyticsError(name, AnalyticsParameterException(name, "$nullsMessage$parametersErrorMessage"))
        }
    }
}
