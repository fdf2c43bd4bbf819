/*
 * Fetches shop loyalty program and account data from the API, or from mocks when
 * isMockedDataEnabled is set, and records per-shop and global flags in a DataStore.
 * syncLoyaltyData and syncAccountData each write a flag into the stored ShopsLoyaltyData before
 * returning the mapped domain result, so the isShopOnLoyaltyV2 and getHasAcceptedV2Terms flows
 * emit the new values after a sync. The balance, earned-points, transfer and enrollment calls go
 * straight to the API without touching the store, and clear resets both stored fields to null.
 */
package com.torrovik.feature.shoployalty.data.repository

import androidx.datastore.core.DataStore
import com.torrovik.core.utils.datastore.core.DataStoreParams
import com.torrovik.core.utils.datastore.core.DataStoreProvider
import com.torrovik.feature.shoployalty.data.api.ShopLoyaltyApiService
import com.torrovik.feature.shoployalty.data.di.ShopsLoyaltyDataStoreParams
import com.torrovik.feature.shoployalty.data.mapper.ShopEnrollResponseMapper
import com.torrovik.feature.shoployalty.data.mapper.toDomain
import com.torrovik.feature.shoployalty.data.model.MAX_SAVED_SHOPS
import com.torrovik.feature.shoployalty.data.model.ShopsLoyaltyData
import com.torrovik.feature.shoployalty.data.model.enrollment.ShopEnrollRequest
import com.torrovik.feature.shoployalty.data.model.program.ProgramResponse
import com.torrovik.feature.shoployalty.domain.model.AccountData
import com.torrovik.feature.shoployalty.domain.model.PointsTransferResult
import com.torrovik.feature.shoployalty.domain.model.ShopEnrollment
import com.torrovik.feature.shoployalty.domain.model.ShopLoyaltyData
import com.torrovik.feature.shoployalty.domain.model.ShopsWithEarnedPoints
import com.torrovik.feature.shoployalty.data.model.transfer.TransferPointsRequest
import com.torrovik.feature.shoployalty.domain.repository.ShopLoyaltyRepository
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import com.torrovik.feature.shoployalty.data.model.ShopLoyaltyData as ShopLoyaltyDataModel

class ShopLoyaltyRepositoryImpl(
    provider: DataStoreProvider,
    @ShopsLoyaltyDataStoreParams params: DataStoreParams<ShopsLoyaltyData>,
    private val api: ShopLoyaltyApiService
) : ShopLoyaltyRepository {

    /**
     * Every write below goes through updateData, so each read-modify-write is applied atomically
     * against the latest stored value.
     */
    private val dataStore: DataStore<ShopsLoyaltyData> = provider.create(params)

    /**
     * When true, only syncLoyaltyData and syncAccountData use local mock responses; the other
     * methods still call the API.
     */
    var isMockedDataEnabled = false

    /**
     * Inserts a new entry with only id and isLoyaltyV2 set when the shop is not yet saved; a null
     * shop list is treated as empty.
     */
    internal suspend fun setIsLoyaltyV2(shopId: Int, isLoyaltyV2: Boolean) {
        dataStore.updateData { current ->
            val shops = current.shops.orEmpty()
            current.copy(
                shops = shops.addOrUpdate(
                    shopId = shopId,
                    newShop = ShopLoyaltyDataModel(id = shopId, isLoyaltyV2 = isLoyaltyV2),
                    update = { shop -> shop.copy(isLoyaltyV2 = isLoyaltyV2) }
                )
            )
        }
    }

    /**
     * The flag is saved even when loyalty is disabled, so such a shop is stored as false rather
     * than missing; only an enabled program yields a domain result, otherwise null is returned.
     */
    override suspend fun syncLoyaltyData(shopId: Int): ShopLoyaltyData? {
        val response: ProgramResponse = if (isMockedDataEnabled) {
            mockProgramResponse(shopId, shopId == 37955)
        } else {
            api.getLoyaltyProgram(shopId.toString())
        }

        setIsLoyaltyV2(shopId, response.isLoyaltyEnabled)

        return if (response.isLoyaltyEnabled) {
            response.toDomain()
        } else {
            null
        }
    }

    /**
     * The global terms flag is overwritten from this shop's enrolment state, so
     * getHasAcceptedV2Terms reflects whichever shop's account was synced last.
     */
    override suspend fun syncAccountData(shopId: Int): AccountData {
        val response = if (isMockedDataEnabled) {
            CURRENT_BALANCE_MOCK
        } else {
            api.getLoyaltyAccount(shopId.toString())
        }

        setAcceptedV2Terms(response.isEnrolled)

        return response.toDomain()
    }

    override fun isShopOnLoyaltyV2(shopId: Int): Flow<Boolean?> {
        // Emits null when the shop was never synced or the list is null, which callers can tell
        // apart from a stored false.
        return dataStore.data.map { data -> data.shops?.find { it.id == shopId }?.isLoyaltyV2 }
    }

    override fun getHasAcceptedV2Terms(): Flow<Boolean?> = dataStore.data.map { it.hasAcceptedV2Terms }

    internal suspend fun setAcceptedV2Terms(hasAcceptedV2Terms: Boolean) {
        dataStore.updateData { current -> current.copy(hasAcceptedV2Terms = hasAcceptedV2Terms) }
    }

    override suspend fun getLoyaltyAccountBalance(shopUuid: String): UInt =
        api.getLoyaltyAccount(shopUuid).toDomain().currentBalance

    override suspend fun getShopsWithEarnedPoints(): ShopsWithEarnedPoints = api.getShopsWithEarnedPoints().toDomain()

    override suspend fun transferPoints(shopUuid: String): PointsTransferResult =
        api.transferPoints(TransferPointsRequest(shopUuid = shopUuid)).toDomain()

    override suspend fun clear() {
        // After this write, both flows emit null until the next sync stores values again.
        dataStore.updateData { ShopsLoyaltyData(null, null) }
    }

    override suspend fun enrollInShopLoyalty(
        shopUuid: String,
        phoneNumber: String,
        acceptedTerms: Boolean,
        acceptedAt: Instant
    ): ShopEnrollment {
        return with(ShopEnrollResponseMapper) {
            val response = api.enrollInShopLoyalty(
                shopUuid = shopUuid,
                request = ShopEnrollRequest(
                    phoneNumber = phoneNumber,
                    acceptedTerms = acceptedTerms,
                    acceptedAt = acceptedAt.toString()
                )
            )
            response.toDomain()
        }
    }

    /**
     * Order is insertion order, so index 0 is the oldest added shop; updating an existing shop
     * leaves it in place and does not change when it gets evicted.
     */
    private fun List<ShopLoyaltyDataModel>.addOrUpdate(
        shopId: Int,
        newShop: ShopLoyaltyDataModel,
        update: (ShopLoyaltyDataModel) -> ShopLoyaltyDataModel,
    ): List<ShopLoyaltyDataModel> {
        // Works on a copy, so the list read from the store is left unchanged.
        val shops = toMutableList()
        val index = shops.indexOfFirst { it.id == shopId }
        if (index >= 0) {
            shops[index] = update(shops[index])
        } else {
            // Keep at most 10 entries: drop the oldest one to make room for the new one.
            if (shops.size >= MAX_SAVED_SHOPS) shops.removeFirst()

            shops.add(newShop)
        }
        return shops
    }
}
