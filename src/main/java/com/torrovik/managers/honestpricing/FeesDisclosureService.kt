/*
 * Decides whether a state needs a service-fee disclosure, combining a remote feature flag with
 * cached fee data. Fee data is fetched from the config repository, mapped to the domain model, and
 * stored in a local data source. A missing cache triggers one fetch before the check.
 */
package com.torrovik.managers.honestpricing

import com.torrovik.core.data.servicefees.ServiceFeesResponse
import com.torrovik.core.domain.models.servicefees.ServiceFees
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlag
import com.torrovik.repositories.config.ConfigRepository
import com.torrovik.storage.local.servicefees.ServiceFeesDataSource
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger

import java.io.IOException

class FeesDisclosureService(
    private val featureFlagManager: FeatureFlagManager,
    private val configRepository: ConfigRepository,
    private val serviceFeesDataSource: ServiceFeesDataSource,
) {
    /**
     * This is a getter, so the flag is re-read on every access rather than cached.
     */
    private val isHonestPricingFeesEnabled: Boolean
        get() = featureFlagManager.isFeatureFlagEnabled(
            featureFlag = FeatureFlag.ServiceFeeDisclosure,
        )

    suspend fun fetchServiceFees() {
        // Only IOException is caught and logged, and other exceptions propagate to the caller. On
        // failure, the cached fees stay unchanged.
        try {
            val response = configRepository.getServiceFees().toDomainModel()
            serviceFeesDataSource.updateServiceFees(response)
        } catch (error: IOException) {
            Logger.log {
                level = Level.ERROR
                message = error.message
            }
        }
    }

    suspend fun shouldShowFeesDisclosure(stateCode: String): Boolean {
        // Only an empty cache triggers a fetch, and if that fetch fails the lookup below runs
        // against whatever the data source holds.
        if (serviceFeesDataSource.getServiceFees() == null) {
            fetchServiceFees()
        }

        // The fetch above runs even when the flag is off, because the flag is only checked here.
        return isHonestPricingFeesEnabled && serviceFeesDataSource.stateRequiresFeeDisclosure(stateCode)
    }
}

fun ServiceFeesResponse.toDomainModel(): ServiceFees {
    return ServiceFees(serviceFee, feeDisclosureStates, thirdPartyPhoneNumberDisclosureZipcodes)
}
