/*
 * Implements the gateway lookup by delegating straight to PaymentGatewayServiceApi. It adds no
 * caching, mapping or error handling, so any exception from the api reaches the caller.
 */
package com.torrovik.shared.paymentprovider.repository

import com.torrovik.shared.paymentprovider.api.PaymentGatewayServiceApi
import com.torrovik.shared.paymentprovider.remote.GatewayResponse

class SlicePaymentGatewayRepository(
    private val paymentGatewayServiceApi: PaymentGatewayServiceApi,
) : PaymentGatewayRepository {
    override suspend fun getShopPaymentGateway(uuid: String): GatewayResponse =
        paymentGatewayServiceApi.getShopPaymentGateway(uuid)
}
