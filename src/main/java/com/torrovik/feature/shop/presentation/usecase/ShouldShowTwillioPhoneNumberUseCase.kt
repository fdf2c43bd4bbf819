/*
 * Answers whether to show a phone number for a zipcode by combining a remote feature flag with
 * stored service-fee data.
 */
package com.torrovik.feature.shop.presentation.usecase

import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlag
import com.torrovik.storage.local.servicefees.ServiceFeesDataSource

class ShouldShowTwillioPhoneNumberUseCase(
    private val serviceFeesDataSource: ServiceFeesDataSource,
    private val featureFlag: FeatureFlagManager
) {

    fun invoke(zipcode: String): Boolean {
        val featureFlagEnabled = featureFlag.isFeatureFlagEnabled(FeatureFlag.ShowTwilioNumberOnMenu)
        val thirdPartyPhoneNumberDisclosureZipcodes =
            serviceFeesDataSource.getServiceFees().thirdPartyPhoneNumberDisclosureZipcodes
        // Both inputs are read on every call; an empty zipcode list leaves the flag alone to
        // decide.
        return featureFlagEnabled && zipcode !in thirdPartyPhoneNumberDisclosureZipcodes
    }
}
