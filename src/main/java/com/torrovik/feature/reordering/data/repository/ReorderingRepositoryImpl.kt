/*
 * Fetches reorder data through ReorderingApiService and maps the responses to domain models with
 * FeedReorderDataMapper. recentOrders checks the HTTP status itself, while recentOrderedItems
 * relies on a StorefrontException and treats a 404 as no data.
 */
package com.torrovik.feature.reordering.data.repository

import com.torrovik.core.exceptions.StorefrontException
import com.torrovik.feature.reordering.data.mappers.FeedReorderDataMapper
import com.torrovik.feature.reordering.data.remote.ReorderingApiService
import com.torrovik.feature.reordering.domain.model.RecentOrder
import com.torrovik.feature.reordering.domain.model.RecentOrderedItem
import com.torrovik.feature.reordering.domain.repository.ReorderingRepository
import java.net.HttpURLConnection.HTTP_NOT_FOUND
import retrofit2.HttpException

class ReorderingRepositoryImpl(
    private val reorderingApiService: ReorderingApiService
) : ReorderingRepository {

    override suspend fun recentOrders(shopId: Int): List<RecentOrder> {
        val response = reorderingApiService.recentOrders(shopId)

        // A non-2xx status throws an HttpException that carries the whole response.
        if (!response.isSuccessful) {
            throw HttpException(response)
        }

        // A successful response with a null body yields an empty list rather than an error.
        return (response.body().orEmpty()).map { with(FeedReorderDataMapper) { it.toDomain() } }
    }

    override suspend fun recentOrderedItems(shopId: Int): List<RecentOrderedItem> {
        return try {
            // The exclude_price_change_error flag is always sent as true.
            val response = reorderingApiService.recentOrderedItems(shopId, true)
            with(FeedReorderDataMapper) { response.toDomain(shopId) }
        } catch (ex: StorefrontException) {
            // A missing resource means there are no recently ordered items
            if (ex.code == HTTP_NOT_FOUND) {
                listOf()
            } else {
                // Any other error code, for example 500, is rethrown unchanged to the caller.
                throw ex
            }
        }
    }
}
