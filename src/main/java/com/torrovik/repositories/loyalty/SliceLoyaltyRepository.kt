/*
 * Implements the loyalty repository by forwarding each operation to a LoyaltyApiService that
 * Retrofit generates. Shop and enrollment calls return the service streams unchanged. The summary
 * call converts the response and fails on an empty one. The metadata refresh writes the converted
 * settings into the shared LoyaltyCache and then drops the value, so callers see only completion
 * or error. A throw inside doOnSuccess surfaces as the Completable's error, and the cache keeps
 * its previous value because the assignment never runs.
 */
package com.torrovik.repositories.loyalty

import com.torrovik.remote.api.loyalty.LoyaltyApiService
import com.torrovik.remote.extensions.toLoyaltyMeta
import com.torrovik.remote.extensions.toLoyaltySummary
import com.torrovik.remote.models.loyalty.EmptyLoyaltyMetaException
import com.torrovik.remote.models.loyalty.EmptyUserLoyaltySummaryException
import com.torrovik.remote.models.loyalty.EnrollmentResponse
import com.torrovik.remote.models.loyalty.LoyaltySummary
import com.torrovik.remote.models.loyalty.RedeemableShopResponseV2
import com.torrovik.storage.local.caches.LoyaltyCache

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.Retrofit

class SliceLoyaltyRepository(retrofit: Retrofit) : LoyaltyRepository {
    /**
     * The service interface is bound once, when the repository is constructed.
     */
    private val api: LoyaltyApiService = retrofit.create(LoyaltyApiService::class.java)

    override fun getRedeemableShopV2(
        longitude: Double?,
        latitude: Double?,
        isDelivery: Boolean,
    ): Single<List<RedeemableShopResponseV2>> {
        // Null coordinates are passed to the service as they are.
        return api.getRedeemableShopV2(longitude, latitude, isDelivery)
    }

    // A response without a summary fails with EmptyUserLoyaltySummaryException.
    override fun getUserLoyaltySummary(): Single<LoyaltySummary> =
        api.getUserLoyaltySummaryV2().map { it.summary?.toLoyaltySummary() ?: throw EmptyUserLoyaltySummaryException() }

    override fun enrollUserInLoyaltyProgram(pointsConstructVariant: String): Single<EnrollmentResponse> =
        api.enrollUserInLoyaltyProgram(pointsConstructVariant)

    // Stores the settings in LoyaltyCache.meta; a response missing either minimum fails with EmptyLoyaltyMetaException.
    override fun refreshLoyaltyMetaData(): Completable =
        api.getLoyaltyMetaData().doOnSuccess { LoyaltyCache.meta = it.toLoyaltyMeta() ?: throw EmptyLoyaltyMetaException() }.ignoreElement()
}
