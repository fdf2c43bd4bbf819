/*
 * Contract for a suspending lookup of a shop's payment gateway by uuid.
 */
package com.torrovik.shared.paymentprovider.repository

import com.torrovik.shared.paymentprovider.remote.GatewayResponse

interface PaymentGatewayRepository {
    suspend fun getShopPaymentGateway(uuid: String): GatewayResponse
}
