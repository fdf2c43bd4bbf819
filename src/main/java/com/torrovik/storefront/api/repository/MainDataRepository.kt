/*
 * Declares the feed-loading contract and a factory that builds the implementation from the
 * application's shared API client, managers, analytics and remote variables. Each call takes
 * nullable coordinates and returns one RxJava Single.
 */
package com.torrovik.storefront.api.repository

import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.models.feed.FeedResponse
import com.torrovik.storefront.models.feed.FeedShop
import io.reactivex.Single

interface MainDataRepository {
    fun getFeed(latitude: Double?, longitude: Double?): Single<FeedResponse>
    fun getSearchFeedHome(latitude: Double?, longitude: Double?): Single<FeedResponse>
    fun getFeedSearchByQuery(latitude: Double?, longitude: Double?, query: String?): Single<FeedResponse>
    fun getLoyaltyShops(latitude: Double?, longitude: Double?): Single<List<FeedShop>>

    companion object {
        // Returns the concrete MainDataRepositoryImpl type rather than the interface, which
        // exposes its public helper methods to callers. Each call builds a new instance with its
        // own disposable container.
        fun getNewInstance(application: StorefrontApplication): MainDataRepositoryImpl {
            return MainDataRepositoryImpl(
                application.sliceApi,
                application.loyaltyService,
                application.userManager,
                application.cartManager,
                application.storefrontAnalytics,
                application.remoteExperimentsAndVariables.feedRemoteVariables,
                application.remoteExperimentsAndVariables.feedSearch
            )
        }
    }
}
