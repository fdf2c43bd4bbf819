/*
 * Fetches the shops eligible for a shipping type and location and publishes each refresh as
 * Loading, then its Outcome, on a state flow. The shops from the latest refresh are also kept in a
 * plain list, which containsShop and getEligibleShops read without suspending. clear empties both.
 */
package com.torrovik.feature.loyalty.data.repository

import com.torrovik.core.domain.models.Location
import com.torrovik.core.domain.models.Outcome
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.core.utils.outcome.wrapWithOutcome
import com.torrovik.feature.loyalty.data.api.EligibleShopsAPIService
import com.torrovik.feature.loyalty.data.mapper.EligibleShopsResponseMapper
import com.torrovik.feature.loyalty.domain.model.EligibleShop
import com.torrovik.feature.loyalty.domain.repository.EligibleShopsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

internal class EligibleShopsRepositoryImpl(
    private val api: EligibleShopsAPIService,
    private val mapper: EligibleShopsResponseMapper
) : EligibleShopsRepository {
    private val shopsOutcomeFlow = MutableStateFlow<Outcome<List<EligibleShop>>>(Outcome.Success(emptyList()))
    /**
     * Unlike the flow, this list is not replaced while a refresh is loading, so synchronous
     * readers keep seeing the previous shops until the refresh ends.
     */
    private var lastKnownEligibleShops: List<EligibleShop> = listOf()

    override fun getEligibleShopsFlow(): Flow<Outcome<List<EligibleShop>>> = shopsOutcomeFlow

    override suspend fun refreshShops(shippingType: ShippingType, location: Location): List<EligibleShop> {
        shopsOutcomeFlow.emit(Outcome.Loading)
        val isDelivery =  shippingType == ShippingType.DELIVERY
        val outcome: Outcome<List<EligibleShop>> = wrapWithOutcome {
            api.getEligibleShops(
                longitude = location.longitude,
                latitude = location.latitude,
                isDelivery = isDelivery
            ).map { response -> mapper.toDomain(response) }
        }

        shopsOutcomeFlow.emit(outcome)
        // A non-success outcome yields an empty list. A failed refresh therefore also wipes the
        // last known shops and makes containsShop false for every id.
        val shops = (outcome as? Outcome.Success)?.value ?: listOf()
        lastKnownEligibleShops = shops
        return shops
    }

    override fun containsShop(shopId: Int): Boolean {
        return getEligibleShops().any { it.id == shopId }
    }

    override fun getEligibleShops(): List<EligibleShop> {
        return lastKnownEligibleShops
    }

    override fun clear() {
        lastKnownEligibleShops = listOf()
        shopsOutcomeFlow.value = Outcome.Success(emptyList())
    }
}
