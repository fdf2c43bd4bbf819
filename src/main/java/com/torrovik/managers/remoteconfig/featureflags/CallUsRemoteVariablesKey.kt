/*
 * Remote variable key under which the support telephone number is configured.
 */
package com.torrovik.managers.remoteconfig.featureflags

sealed class CallUsRemoteVariablesKey(
	override val name: String,
) : FeatureFlagVariable(name) {
    data object CallUsPhoneNumber : CallUsRemoteVariablesKey(name = "var_support_tel_number")
}
