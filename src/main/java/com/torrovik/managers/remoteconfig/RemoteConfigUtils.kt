/*
 * Reads an integer feature flag variable and returns it only when positive, optionally logging a
 * warning first if the raw value is missing or 0.
 */
package com.torrovik.managers.remoteconfig

import com.torrovik.managers.remoteconfig.featureflags.FeatureFlagVariable
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.logWithSource

object RemoteConfigUtils {

	fun <V : FeatureFlagVariable> FeatureFlagManager.getPositiveIntegerFeatureFlagVariable(
		featureFlagVariable: V,
		shouldLogWarning: Boolean = false,
	): Int? {
		val value: Int? = getIntegerFeatureFlagVariable(featureFlagVariable)
		if (shouldLogWarning) {
			logWarningIfNullOrZero(
				variable = featureFlagVariable,
				value = value,
			)
		}
		// Zero and negative values both become null, e.g. 0 -> null, 7 -> 7; negatives are never
		// logged by the warning above.
		return value?.takeIf { it > 0 }
	}

	private fun logWarningIfNullOrZero(variable: FeatureFlagVariable, value: Int?) {
		logWithSource {
			when (value) {
				null -> {
					level = Level.WARNING
					message = getMessageWithLogSource("Missing ${variable.key} remote variable")
				}

				0 -> {
					level = Level.WARNING
					message = getMessageWithLogSource("Remote variable ${variable.key} is 0")
				}
			}
		}
	}
}
