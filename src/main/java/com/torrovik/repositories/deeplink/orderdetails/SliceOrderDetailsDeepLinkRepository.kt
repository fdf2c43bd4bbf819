/*
 * Passes order-details deep-link state to OrderDetailsDeepLinkDataSource, first moving any legacy
 * values out of UserSharedPreferences. Migration is lazy. Reading the details flow or the cached
 * check migrates the details, and reading the processing flag migrates the flag. Once a migration
 * has run, later reads skip it. Setters and clear calls never migrate.
 */
package com.torrovik.repositories.deeplink.orderdetails

import com.torrovik.core.utils.optional.Optional
import com.torrovik.remote.models.order.ViewOrderDetails
import com.torrovik.storage.preferences.deeplink.orderdetails.OrderDetailsDeepLinkDataSource
import com.torrovik.storage.preferences.user.UserSharedPreferences
import io.reactivex.Observable
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.rx2.asObservable

class SliceOrderDetailsDeepLinkRepository(
    private val orderDetailsDeepLinkDataSource: OrderDetailsDeepLinkDataSource,
    private val userSharedPreferences: UserSharedPreferences
) : OrderDetailsDeepLinkRepository {

    /**
     * Each is set true after its first migration attempt, even when nothing legacy was found, so
     * later reads stop checking the legacy store.
     */
    private var didOrderDetailsMigration = false
    private var didOrderProcessingMigration = false

    override val cachedOrderDetailsFlow: StateFlow<Optional<ViewOrderDetails>>
        get() {
            if (!didOrderDetailsMigration) {
                migrateOrderDetailsToNewStorage()
            }
            return orderDetailsDeepLinkDataSource.cachedOrderDetailsFlow
        }

    /**
     * Goes through the getter, so each access runs the migration check and builds a new
     * Observable.
     */
    override val orderDetailsDeepLinkObservable: Observable<Optional<ViewOrderDetails>>
        get() = cachedOrderDetailsFlow.asObservable()

    override suspend fun getPendingViewOrderDetails(): ViewOrderDetails? {
        // Both checks run their migrations before reading, so legacy values count here.
        if (!isPostOrderDeepLinkProcessing() || !isOrderDetailsCached()) {
            return null
        }
        // firstOrNull takes the StateFlow's current value without waiting, since a StateFlow
        // always holds one.
        return cachedOrderDetailsFlow.firstOrNull()?.orNull()
    }

    override fun cacheOrderDetails(details: ViewOrderDetails) {
        orderDetailsDeepLinkDataSource.cacheOrderDetails(details)
    }

    override fun isPostOrderDeepLinkProcessing(): Boolean {
        if (!didOrderProcessingMigration) {
            migrateIsOrderProcessingToNewStorage()
        }
        return orderDetailsDeepLinkDataSource.isPostOrderDeepLinkProcessing
    }

    override fun setIsPostOrderDeepLinkProcessing(isProcessing: Boolean) {
        orderDetailsDeepLinkDataSource.setIsPostOrderDeepLinkProcessing(isProcessing)
    }

    override fun clearIsPostOrderDeepLinkProcessing() {
        orderDetailsDeepLinkDataSource.clearIsPostOrderDeepLinkProcessing()
    }

    override fun clearCachedOrderDetails() {
        orderDetailsDeepLinkDataSource.clearCachedOrderDetails()
    }

    override fun isOrderDetailsCached(): Boolean {
        if (!didOrderDetailsMigration) {
            migrateOrderDetailsToNewStorage()
        }
        return orderDetailsDeepLinkDataSource.isOrderDetailsCached()
    }

    private fun migrateOrderDetailsToNewStorage() {
        val optionalOrderDetails = userSharedPreferences.viewOrderDetails
        // The legacy entry is copied only when it is set and its value is present, and it is
        // deleted only after copying; otherwise it is left untouched.
        if (optionalOrderDetails.isSet && optionalOrderDetails.get().isPresent) {
            cacheOrderDetails(optionalOrderDetails.get().get())
            optionalOrderDetails.delete()
        }
        didOrderDetailsMigration = true
    }

    private fun migrateIsOrderProcessingToNewStorage() {
        val optionalIsPostOrderDeepLinkProcessing = userSharedPreferences.isPostOrderDeepLinkProcessing
        // A set legacy flag is copied even when false, then deleted.
        if (optionalIsPostOrderDeepLinkProcessing.isSet()) {
            setIsPostOrderDeepLinkProcessing(optionalIsPostOrderDeepLinkProcessing.get())
            optionalIsPostOrderDeepLinkProcessing.delete()
        }
        didOrderProcessingMigration = true
    }
}
