package com.torrovik.managers.honestpricing

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.managers.remoteconfig.featureflags.DisclosureFeeRemoteVariablesKey
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlag
import javax.inject.Inject

/**
 * The third-party fee disclosure text for the shops that the remote flag lists.
 */
class DisclosureFeesManager @Inject constructor(
    private val featureFlagManager: FeatureFlagManager,
    private val gson: Gson
) {

    /**
     * The remote copy when the flag is on and its shop id list (a JSON array) holds [shopId];
     * null otherwise, or when the list can't be read.
     */
    fun getDisclosureFeeCopy(shopId: Int): String? {
        if (!featureFlagManager.isFeatureFlagEnabled(FeatureFlag.DisclosureFee)) return null

        val shopIdsJson = featureFlagManager.getStringFeatureFlagVariable(
            DisclosureFeeRemoteVariablesKey.DisclosureFeeShopIds
        ) ?: return null
        val shopIds = try {
            gson.fromJson(shopIdsJson, Array<Int>::class.java)
        } catch (e: JsonSyntaxException) {
            null
        } ?: return null

        if (shopId !in shopIds) return null
        return featureFlagManager.getStringFeatureFlagVariable(DisclosureFeeRemoteVariablesKey.DisclosureFeeCopy)
    }
}
