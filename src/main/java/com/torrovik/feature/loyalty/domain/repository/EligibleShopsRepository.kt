/*
 * Contract for eligible shops: observed as a flow, read or checked synchronously, refreshed per
 * shipping type and location, and cleared.
 */
package com.torrovik.feature.loyalty.domain.repository

import com.torrovik.core.domain.models.Location
import com.torrovik.core.domain.models.Outcome
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.feature.loyalty.domain.model.EligibleShop
import kotlinx.coroutines.flow.Flow

interface EligibleShopsRepository {
    fun clear()

    fun getEligibleShopsFlow(): Flow<Outcome<List<EligibleShop>>>

    fun containsShop(shopId: Int): Boolean
    fun getEligibleShops(): List<EligibleShop>

    /**
     * Returns the refreshed list, which KeepEligibleShopsRefreshedUseCase emits directly.
     */
    suspend fun refreshShops(shippingType: ShippingType, location: Location): List<EligibleShop>
}
