/*
 * Models an estimate request as idle, loading, error or success, and only the success case carries
 * estimate data.
 */
package com.torrovik.feature.thirdpartydelivery.presentation.model

import com.torrovik.feature.thirdpartydelivery.domain.model.ThirdPartyDeliveryEstimateData

sealed class ThirdPartyDeliveryEstimateState {
    data object Idle : ThirdPartyDeliveryEstimateState()
    data object Loading : ThirdPartyDeliveryEstimateState()
    /**
     * buildProviderEtaData reads estimate data from this case alone and returns null for every
     * other state.
     */
    data class Success(
        val data: ThirdPartyDeliveryEstimateData,
    ) : ThirdPartyDeliveryEstimateState()

    data object Error : ThirdPartyDeliveryEstimateState()
}
