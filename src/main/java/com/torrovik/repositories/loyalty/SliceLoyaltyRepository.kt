package com.torrovik.repositories.loyalty

import com.torrovik.remote.api.loyalty.LoyaltyApiService
import com.torrovik.remote.models.loyalty.RedeemableShopResponseV2

import io.reactivex.Single

import retrofit2.Retrofit

class SliceLoyaltyRepository(retrofit: Retrofit) : LoyaltyRepository {
    private val api: LoyaltyApiService = retrofit.create(LoyaltyApiService::class.java)

    override fun getRedeemableShopV2(
        longitude: Double?,
        latitude: Double?,
        isDelivery: Boolean,
    ): Single<List<RedeemableShopResponseV2>> {
        // Arguments go straight through, including null coordinates, and the API's Single is
        // returned as is, errors included.
        return api.getRedeemableShopV2(longitude, latitude, isDelivery)
    }
}
