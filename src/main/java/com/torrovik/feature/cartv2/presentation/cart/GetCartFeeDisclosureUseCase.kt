/*
 * Builds the fee disclosure for a shop's cart. It gathers the shop's name, state and service fee,
 * looks up the delivery address, and passes all four to the fee disclosure use case. The address
 * lookup finishes before the disclosure call starts. If the lookup fails, the address becomes null
 * and the call still goes ahead; only cancellation escapes.
 */
package com.torrovik.feature.cartv2.presentation.cart

import com.torrovik.feature.shop.domain.models.FullShopData
import com.torrovik.feature.shop.domain.models.deliveryaddress.DeliveryAddress
import com.torrovik.feature.shop.domain.usecase.GetShopDeliveryAddressUseCase
import com.torrovik.managers.honestpricing.models.FeeDisclosureData
import com.torrovik.managers.honestpricing.usecases.GetFeeDisclosureDataUseCase
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.logWithSource
import java.util.concurrent.CancellationException

class GetCartFeeDisclosureUseCase(
    private val getShopDeliveryAddressUseCase: GetShopDeliveryAddressUseCase,
    private val getFeeDisclosureDataUseCase: GetFeeDisclosureDataUseCase
) {

    suspend operator fun invoke(shopData: FullShopData): FeeDisclosureData {
        val shopName = shopData.shop.name
        // A null state becomes an empty string, so the disclosure call always gets a non-null
        // value.
        val shopState = shopData.shop.state.orEmpty()
        val deliveryAddressInfo = getDeliveryAddressInfo(shopData.id)
        val shopServiceFee = shopData.shop.serviceFee
        return getFeeDisclosureDataUseCase.invoke(
            shopName = shopName,
            shopState = shopState,
            serviceFee = shopServiceFee,
            deliveryAddress = deliveryAddressInfo
        )
    }

    // Failures other than cancellation are logged and yield no address.
    private suspend fun getDeliveryAddressInfo(
        shopId: Int
    ): DeliveryAddress? {
        // runCatching also catches coroutine cancellation. That is why the error is rethrown below
        // when it is a CancellationException, so that cancelling the caller still stops this work.
        return runCatching {
            getShopDeliveryAddressUseCase.invoke(shopId)
        }.getOrElse { error ->
            if (error is CancellationException) throw error

            logWithSource {
                level = Level.ERROR
                message = getMessageWithLogSource("Failed to obtain Shop Delivery Address")
                throwable = error
            }
            // Returning null lets invoke still build a disclosure, just without a delivery
            // address.
            null
        }
    }
}
