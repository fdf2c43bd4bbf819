/*
 * Declares the loyalty data operations as RxJava streams: redeemable shops near an optional
 * location, the user's loyalty summary, program enrollment and a metadata refresh, plus a factory
 * for the default implementation.
 */
package com.torrovik.repositories.loyalty

import com.torrovik.remote.models.loyalty.EnrollmentResponse
import com.torrovik.remote.models.loyalty.LoyaltySummary
import com.torrovik.remote.models.loyalty.RedeemableShopResponseV2

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.Retrofit

interface LoyaltyRepository {

    fun getRedeemableShopV2(
        longitude: Double?,
        latitude: Double?,
        isDelivery: Boolean,
    ): Single<List<RedeemableShopResponseV2>>

    fun getUserLoyaltySummary(): Single<LoyaltySummary>

    fun enrollUserInLoyaltyProgram(pointsConstructVariant: String): Single<EnrollmentResponse>

    fun refreshLoyaltyMetaData(): Completable

    companion object {
        /**
         * Each call builds a new SliceLoyaltyRepository, so every caller gets its own API proxy
         * from the given Retrofit.
         */
        fun getInstance(retrofit: Retrofit): LoyaltyRepository {
            return SliceLoyaltyRepository(retrofit)
        }
    }
}
