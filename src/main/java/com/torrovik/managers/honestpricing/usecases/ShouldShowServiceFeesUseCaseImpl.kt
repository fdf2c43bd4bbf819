package com.torrovik.managers.honestpricing.usecases

import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.feature.address.domain.repository.AddressRepository
import com.torrovik.managers.honestpricing.repositories.FeeDisclosureRepository
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.managers.remoteconfig.featureflags.DisclosureFeeRemoteVariablesKey
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlag
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository

internal class ShouldShowServiceFeesUseCaseImpl(
    private val addressRepository: AddressRepository,
    private val featureFlagManager: FeatureFlagManager,
    private val shippingTypeRepository: ShippingTypeRepository,
    private val feeDisclosureRepository: FeeDisclosureRepository,
) : ShouldShowServiceFeesUseCase {
    /**
     * Read on every call, so a change to the current address applies without recreating this
     * object.
     */
    private val userState: String?
        get() = addressRepository.currentAddressFlow.value?.state

    private val isDelivery: Boolean
        get() = shippingTypeRepository.getShippingType() == ShippingType.DELIVERY

    /**
     * Determines whether service fees should be displayed to the user.
     * This determination is based on two primary conditions:
     * 1. Shipping Type: Fees are evaluated based on the state from the user's address for delivery orders,
     * and the shop's state for pickup orders.
     * 2. Feature Flag Status: If the `ServiceFeeDisclosure` feature flag is enabled, the state is looked up
     * in the fee disclosure config. If disabled, the `FeeDisclosureStates` remote variable is used as a fallback.
     * @param shopState The state of the shop to use for pickup order evaluations.
     * @return `true` if the applicable state (user's for delivery, shop's for pickup)
     * is found in the states where fee disclosure is required.
     * Otherwise `false`, including when no state is available.
     */
    override fun invoke(shopState: String?): Boolean =
        if (isDelivery) {
            shouldShowFeesForState(userState)
        } else {
            shouldShowFeesForState(shopState)
        }

    private fun shouldShowFeesForState(state: String?): Boolean =
        if (state == null) {
            false
        } else if (featureFlagManager.isFeatureFlagEnabled(FeatureFlag.ServiceFeeDisclosure)) {
            // Reads the flow's current value without suspending. Until the stored config loads,
            // these are the default config's states.
            feeDisclosureRepository.feeDisclosureConfigFlow.value.feeDisclosureStates.contains(state)
        } else {
            // With the feature flag off, the states come from the remote variable text.
            featureFlagManager.getStringFeatureFlagVariable(DisclosureFeeRemoteVariablesKey.FeeDisclosureStates)
                ?.contains(state) ?: false
        }
}
