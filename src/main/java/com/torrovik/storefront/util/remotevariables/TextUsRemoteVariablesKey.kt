/*
 * Declares the typed feature flag variable key that holds the text-us phone number.
 */
package com.torrovik.storefront.util.remotevariables

import com.torrovik.storefront.managers.remoteconfig.featureflag.keys.FeatureFlagVariable

sealed class TextUsRemoteVariablesKey(override val name: String) : FeatureFlagVariable(name) {
    object TextUsPhoneNumber : TextUsRemoteVariablesKey("text_us_phone_number")
}
