/*
 * Builds the fees card model for a shop screen from a shop, an optional delivery address, a
 * feature flag and fee disclosure data. The invoke method reads the flag, asks the disclosure use
 * case which fee sections to show, and then picks at most one delivery fee and one service fee.
 * For each fee, a positive flat amount wins over a positive percentage.
 */
package com.torrovik.feature.shop.presentation.mappers

import com.torrovik.feature.shop.domain.models.Shop
import com.torrovik.feature.shop.domain.models.deliveryaddress.DeliveryAddress
import com.torrovik.feature.shop.presentation.about.components.FeesCardUIModel
import com.torrovik.managers.honestpricing.usecases.GetFeeDisclosureDataUseCase
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlag

class ShopFeesMapper(
    private val featureFlagManager: FeatureFlagManager,
    private val getFeeDisclosureDataUseCase: GetFeeDisclosureDataUseCase,
) {
    operator fun invoke(
        shop: Shop,
        deliveryAddress: DeliveryAddress?
    ): FeesCardUIModel {
        val showHonestPricingAlert =
            featureFlagManager.isFeatureFlagEnabled(FeatureFlag.ServiceFeeDisclosure)

        val feesDisclosureData = getFeeDisclosureDataUseCase.invoke(
            shopName = shop.name,
            shopState = shop.state.orEmpty(),
            serviceFee = shop.serviceFee,
            deliveryAddress = deliveryAddress
        )

        val deliveryFeeFlatRate = deliveryAddress?.deliveryFeeFlatRate
        val deliveryFeePercent = deliveryAddress?.deliveryFeePercent
        // A missing address still allows a delivery fee, but an address with deliversTo false
        // always gives null. For example, a flat rate of 0 and a percent of 5 gives
        // PercentageFee(5), because signum of 0 is 0 and fails the first branch.
        val deliveryFeeOrNull: FeesCardUIModel.Fee? = if (
            deliveryAddress == null || deliveryAddress.deliversTo
        ) {
            when {
                deliveryFeeFlatRate != null && deliveryFeeFlatRate.signum() > 0 ->
                    FeesCardUIModel.Fee.FlatFee(deliveryFeeFlatRate)
                deliveryFeePercent != null && deliveryFeePercent.signum() > 0 ->
                    FeesCardUIModel.Fee.PercentageFee(deliveryFeePercent)
                else -> null
            }
        } else {
            null
        }

        val serviceFeeFlatAmount = shop.serviceFeeFlatAmount
        val serviceFeeFlatPercentage = shop.serviceFeeFlatPercentage

        // This uses the same flat-before-percentage rule as the delivery fee, but it never looks
        // at the delivery address.
        val serviceFee = when {
            serviceFeeFlatAmount != null && serviceFeeFlatAmount.signum() > 0 ->
                FeesCardUIModel.Fee.FlatFee(serviceFeeFlatAmount)
            serviceFeeFlatPercentage != null && serviceFeeFlatPercentage.signum() > 0 ->
                FeesCardUIModel.Fee.PercentageFee(serviceFeeFlatPercentage)
            else -> null
        }

        return FeesCardUIModel(
            shopName = shop.name,
            deliveryFee = deliveryFeeOrNull,
            serviceFee = serviceFee,
            showDeliveryFeeSection = feesDisclosureData.showDeliveryFeeSection,
            showServiceFeeSection = feesDisclosureData.showServiceFeeSection,
            showNewFeeDisclosure = showHonestPricingAlert,
        )
    }
}
