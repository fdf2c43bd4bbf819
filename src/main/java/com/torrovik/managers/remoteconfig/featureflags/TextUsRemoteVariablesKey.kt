/*
 * Declares the single remote-config key that holds the support SMS number.
 */
package com.torrovik.managers.remoteconfig.featureflags

sealed class TextUsRemoteVariablesKey(override val name: String) : FeatureFlagVariable(name) {
    data object TextUsPhoneNumber : TextUsRemoteVariablesKey(name = "var_support_sms_number")
}
