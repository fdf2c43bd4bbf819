/*
 * Persists ServiceFees as one JSON string in SharedPreferences and reads it back on every query,
 * falling back to built-in defaults when nothing is stored or the stored JSON cannot be parsed.
 */
package com.torrovik.storage.local.servicefees

import android.content.SharedPreferences
import com.google.gson.JsonSyntaxException
import com.torrovik.core.domain.models.servicefees.ServiceFees
import com.torrovik.core.utils.serialization.SerializationUtils
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import java.math.BigDecimal

class ServiceFeesDataSource(
    private val preferences: SharedPreferences,
    private val serializationUtils: SerializationUtils,
) {

    fun getServiceFees(): ServiceFees =
        preferences.getString(KEY_SERVICE_FEES, null)?.let {
            try {
                serializationUtils.gson.fromJson(it, ServiceFees::class.java).takeIf { fees ->
                    fees != null
                }
            } catch (e: JsonSyntaxException) {
                // A parse error is logged and yields null, so the elvis operator below returns the
                // defaults rather than the caller getting an exception.
                Logger.log {
                    level = Level.ERROR
                    message = e.localizedMessage
                }
                null
            }
        } ?: DEFAULT_SERVICE_FEES

    fun updateServiceFees(serviceFees: ServiceFees) {
        // apply writes to disk asynchronously, but reads through the same SharedPreferences
        // instance see the new value at once.
        preferences.edit()
            .putString(KEY_SERVICE_FEES, serializationUtils.convertToJson(serviceFees))
            .apply()
    }

    /**
     * Each call re-reads and re-parses the stored JSON.
     */
    fun stateRequiresFeeDisclosure(state: String): Boolean = getServiceFees().feeDisclosureStates.contains(state)

    companion object {
        const val KEY_SERVICE_FEES = "key_service_fees"
        private val DEFAULT_SERVICE_FEES = ServiceFees(
            serviceFee = BigDecimal.valueOf(0.95),
            feeDisclosureStates = listOf("CA"),
            emptyList<String>()
        )
    }
}
