/*
 * Builds a shop response for reordering by combining the shop, its payment gateway details, its
 * schedule hours and, unless the caller opts out, a delivery address. shop picks one of two
 * private paths, and both start from getShopWithPaymentGateway. Each path then awaits the schedule
 * and optionally the address one after another. It passes every Outcome to mergeOutcomes, whose
 * lambda copies the extra data onto the shop and wraps it in a new ShopResponse.
 */
package com.torrovik.feature.reordering.domain.usecases

import com.torrovik.core.domain.models.Outcome
import com.torrovik.core.utils.mappers.PaymentMappers
import com.torrovik.core.utils.outcome.mergeOutcomes
import com.torrovik.remote.models.shop.ShopResponse
import com.torrovik.shared.paymentprovider.domain.PaymentGateway
import com.torrovik.shared.paymentprovider.repository.PaymentGatewayRepository

class GetShopWithScheduleAndDeliveryAddressUseCase(
    private val getShopUseCase: GetShopUseCase,
    private val getScheduleHoursUseCase: GetScheduleHoursUseCase,
    private val getDeliveryAddressUseCase: GetDeliveryAddressUseCase,
    private val paymentGatewayRepository: PaymentGatewayRepository,
) {
    /**
     * When isAddressIgnored is true, no delivery address is requested, so the result keeps
     * whatever deliveryAddressInfo the shop already carried.
     */
    suspend fun shop(
        shopId: Int,
        isAddressIgnored: Boolean,
    ): Outcome<ShopResponse> {
        return if (isAddressIgnored) {
            getShopWithoutAddress(shopId)
        } else {
            getShopWithAddress(shopId)
        }
    }

    private suspend fun getShopWithoutAddress(shopId: Int): Outcome<ShopResponse> {
        val shopWithGateway = getShopWithPaymentGateway(shopId)
        val scheduleOutcome = getScheduleHoursUseCase.scheduleHours(shopId)

        return mergeOutcomes(shopWithGateway, scheduleOutcome) { shopResponse, scheduleResponse ->
            val shopWithSchedule = shopResponse.shop.copy(schedule = scheduleResponse.schedule)
            Outcome.Success(ShopResponse.createInstance(shopWithSchedule))
        }
    }

    /**
     * Also callable on its own when only gateway data is needed; Failed and Loading outcomes from
     * the shop lookup are returned untouched.
     */
    suspend fun getShopWithPaymentGateway(shopId: Int): Outcome<ShopResponse> {
        return when (val shopOutcome = getShopUseCase.shop(shopId)) {
            is Outcome.Success -> {
                val shopResponse = shopOutcome.value
                // Payment gateway lookup failures leave the gateway fields empty
                val paymentData = runCatching {
                    val gateway = paymentGatewayRepository.getShopPaymentGateway(shopResponse.shop.uuid)
                    with(PaymentMappers) {
                        // The interimGateway string goes through PaymentGateway and then
                        // PaymentMappers; the pair's second part is null whenever the gateway has
                        // no properties.
                        PaymentGateway.getPaymentGatewayFromString(gateway.interimGateway).toShopPaymentGateway()
                    } to gateway.properties?.merchantAccountName
                }.getOrNull()

                // Any exception in the lookup or mapping makes paymentData null, which sets both
                // paymentGateway and merchantAccountName to null rather than keeping the shop's
                // earlier values.
                val updatedShop = shopResponse.shop.copy(
                    paymentGateway = paymentData?.first,
                    merchantAccountName = paymentData?.second,
                )
                Outcome.Success(ShopResponse.createInstance(updatedShop))
            }
            is Outcome.Failed,
            Outcome.Loading,
            -> shopOutcome
        }
    }

    private suspend fun getShopWithAddress(shopId: Int): Outcome<ShopResponse> {
        val shopWithGateway = getShopWithPaymentGateway(shopId)
        val scheduleOutcome = getScheduleHoursUseCase.scheduleHours(shopId)
        // The address result may hold no address, which the merge below handles.
        val addressOutcome = getDeliveryAddressUseCase.getAddress(shopId, true)

        return mergeOutcomes(shopWithGateway, scheduleOutcome, addressOutcome) { shop, scheduleResponse, deliveryAddress ->
            val schedule = scheduleResponse.schedule
            // A fetched address wins; otherwise the shop's existing deliveryAddressInfo is kept,
            // so a missing address never clears it.
            val deliveryAddressInfo = deliveryAddress?.deliveryAddressInfo ?: shop.shop?.deliveryAddressInfo
            val updatedShop = shop.shop.copy(schedule = schedule, deliveryAddressInfo = deliveryAddressInfo)
            Outcome.Success(ShopResponse.createInstance(updatedShop))
        }
    }
}
