/*
 * Remote variable keys for fee disclosure settings: states for the service fee, and shop ids and
 * copy text for the third-party fee.
 */
package com.torrovik.managers.remoteconfig.featureflags

sealed class DisclosureFeeRemoteVariablesKey(
	override val name: String,
) : FeatureFlagVariable(name) {
    data object FeeDisclosureStates : DisclosureFeeRemoteVariablesKey("var_service_fee_disclosure_states")

    data object DisclosureFeeShopIds : DisclosureFeeRemoteVariablesKey("var_third_party_fee_disclosure_shop_ids")

    data object DisclosureFeeCopy : DisclosureFeeRemoteVariablesKey("var_third_party_fee_disclosure_copy")
}
