package com.torrovik.feature.shoployalty.domain.repository

import com.torrovik.feature.shoployalty.domain.model.AccountData
import com.torrovik.feature.shoployalty.domain.model.PointsTransferResult
import com.torrovik.feature.shoployalty.domain.model.ShopEnrollment
import com.torrovik.feature.shoployalty.domain.model.ShopLoyaltyData
import com.torrovik.feature.shoployalty.domain.model.ShopsWithEarnedPoints

import java.time.Instant

import kotlinx.coroutines.flow.Flow

/**
 * Repository interface for shop-specific loyalty program operations.
 *
 * This interface defines the contract for fetching shop loyalty data, including
 * loyalty configuration, milestones, and points balance.
 */
interface ShopLoyaltyRepository {
    /**
     * Fetches and syncs loyalty configuration data for a specific shop.
     *
     * @param shopId The ID of the shop to check loyalty for.
     * @return The ShopLoyaltyData of the shop.
     */
    suspend fun syncLoyaltyData(shopId: Int): ShopLoyaltyData?

    /**
     * Observes whether a shop has loyalty V2 enabled.
     *
     * @param shopId The ID of the shop to check loyalty eligibility for.
     * @return Flow<Boolean> containing true if shop has loyalty V2 enabled, false otherwise.
     */
    fun isShopOnLoyaltyV2(shopId: Int): Flow<Boolean?>

    /**
     * Fetches and syncs the current user's points balance for this shop.
     *
     * @param shopId The ID of the shop to fetch balance for.
     * @return The AccountData for the shop.
     */
    suspend fun syncAccountData(shopId: Int): AccountData

    /**
     * Observes whether the user has accepted the current Shop Loyalty V2 Terms.
     *
     * @return Flow<Boolean> containing true if terms accepted, false otherwise.
     */
    fun getHasAcceptedV2Terms(): Flow<Boolean?>

    /**
     * Enrolls the user in shop loyalty program for a specific shop.
     *
     * @param shopUuid The UUID of the shop to enroll in
     * @param phoneNumber The user's phone number for enrollment
     * @param acceptedTerms Whether the user accepted the terms
     * @param acceptedAt Instant when terms were accepted
     * @return The resulting ShopEnrollment
     */
    suspend fun enrollInShopLoyalty(
        shopUuid: String,
        phoneNumber: String,
        acceptedTerms: Boolean,
        acceptedAt: Instant,
    ): ShopEnrollment

    /**
     * Fetches the current user's points balance for a shop, without syncing anything.
     */
    suspend fun getLoyaltyAccountBalance(shopUuid: String): UInt

    /**
     * Fetches the shops the user's unused points can be moved to, and the points' total.
     */
    suspend fun getShopsWithEarnedPoints(): ShopsWithEarnedPoints

    /**
     * Moves the user's unused points to the given shop.
     */
    suspend fun transferPoints(shopUuid: String): PointsTransferResult

    /**
     * Clears all shop loyalty data.
     */
    suspend fun clear()
}
