/*
 * Works out which service fee to disclose. When the fee repository reports honest-pricing fees as
 * enabled, it picks a state to check: the passed-in state when the shipping type is not delivery,
 * or the state of the current address when it is. The repository's service fee is returned only if
 * that state is eligible, and null in every other case.
 */
package com.torrovik.managers.honestpricing.usecases

import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.feature.address.domain.repository.AddressRepository
import com.torrovik.managers.honestpricing.repository.DisclosureFeesRepository
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository
import java.math.BigDecimal

class ProvideDisclosureFeesUseCaseImpl(
    private val addressRepository: AddressRepository,
    private val feeRepository: DisclosureFeesRepository,
    private val shippingTypeRepository: ShippingTypeRepository
): ProvideDisclosureFeesUseCase {

    override operator fun invoke(state: String?): BigDecimal? {
        return if (feeRepository.isHonestPricingFeesEnabled) {
            when {
                !isDelivery() -> {
                    checkFeesForState(state = state)
                }
                (isDelivery()) -> {
                    checkFeesForState(state = getUserState())
                }
                else -> null
            }
        } else {
            null
        }
    }

    /**
     * A null or ineligible state yields null without reading the fee.
     */
    private fun checkFeesForState(state: String?): BigDecimal? {
        return state?.takeIf {
            feeRepository.isStateEligibleForFees(it)
        }?.let {
            feeRepository.getServiceFee()
        }
    }

    private fun isDelivery(): Boolean {
        return shippingTypeRepository.getShippingType() == ShippingType.DELIVERY
    }

    private fun getUserState(): String? = addressRepository.currentAddressFlow.value?.state
}
