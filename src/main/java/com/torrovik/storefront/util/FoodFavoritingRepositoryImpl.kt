/*
 * Keeps the signed-in user's favorited food items in memory and publishes them through a
 * BehaviorSubject. Each favorite or unfavorite call looks up the user id, runs a blocking API call
 * on the io scheduler, and records its disposable under the grouped product id as a pending
 * request. When any such call ends, refreshUserFavorites schedules a debounced refetch on the main
 * looper. That refetch refills the cache and pushes the list to subscribers. An absent user from
 * the user publisher resets everything through clear().
 */
package com.torrovik.storefront.util

import android.os.Handler
import android.os.Looper

import com.google.common.base.Optional
import com.torrovik.storefront.api.SliceApiService
import com.torrovik.storefront.managers.UserManager
import com.torrovik.storefront.models.FavoriteItem
import com.torrovik.storefront.models.FavoriteItemRequest
import com.torrovik.storefront.models.FavoriteItemResponse
import com.torrovik.storefront.util.extension.disposedBy
import com.torrovik.storefront.util.remotevariables.FoodFavoritingRemoteVariables

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

class FoodFavoritingRepositoryImpl(
    private val sliceApiService: SliceApiService,
    private val userManager: UserManager,
    private val foodFavoritingRemoteVariables: FoodFavoritingRemoteVariables
) : FoodFavoritingRepository {

    /**
     * Null means never loaded or cleared; once created, the same list instance is cleared and
     * refilled in place by each network fetch.
     */
    var cachedFavoritedItems: MutableList<FavoriteItem>? = null
    /**
     * Kept so a newer refresh can remove, and so dispose, a fetch that is still running.
     */
    var getAllFavoritesDisposable: Disposable? = null
    var disposableContainer = CompositeDisposable()
    /**
     * Keyed by grouped product id, so a second request for the same product replaces the first
     * entry.
     */
    val pendingItemRequests = HashMap<String, Disposable>()
    /**
     * Bound to the main looper, so the refresh runnable always runs on the main thread.
     */
    var handler: Handler = Handler(Looper.getMainLooper())

    /**
     * Created on first access and seeded with a snapshot of the cache at that moment, or an empty
     * list when the cache is null.
     */
    val favoritingSubject: BehaviorSubject<List<FavoriteItem>> by lazy {
        BehaviorSubject.createDefault(cachedFavoritedItems?.toList().orEmpty())
    }

    init {
        userManager.userPublisher
            .subscribe({
                // An empty Optional means the user signed out, so all cached and pending state is
                // dropped; errors from the publisher are ignored.
                if (!it.isPresent) {
                    clear()
                }
            }, {})
    }

    /**
     * Re-read on each access, so both the remote flag and the login state are current at call
     * time.
     */
    private val areFavoritingApiCallsEnabled: Boolean
        get() = foodFavoritingRemoteVariables.foodFavoritingVariant.isFeatureEnabled && userManager.isLoggedIn()

    private fun getUserId(): Single<Optional<Long>> {
        // Yields an absent Optional when there is no user, which the callers treat as "skip the
        // API call".
        return userManager.user.flatMap {
            Single.just(Optional.fromNullable(it.orNull()?.id))
        }
    }

    override fun getUserFavoriteItemsStream(): Observable<List<FavoriteItem>> = favoritingSubject

    override fun favoriteItem(groupedProductId: String): Single<Optional<FavoriteItemResponse>> {
        // Nothing runs until subscription, and each subscriber starts its own request.
        return Single.create { emitter: SingleEmitter<Optional<FavoriteItemResponse>> ->
            val disposable = getUserId()
                .flatMap { userId ->
                    if (userId.isPresent) {
                        // The API Single is awaited with blockingGet inside flatMap, which runs on
                        // an io thread because of subscribeOn below.
                        try {
                            Single.just(Optional.fromNullable(sliceApiService.favoriteItem(
                                userId.get(),
                                FavoriteItemRequest(FavoriteItem(null, null, groupedProductId))
                            ).blockingGet()))
                        } catch (e: Throwable) {
                            Single.error<Optional<FavoriteItemResponse>>(e)
                        }
                    } else {
                        Single.just(Optional.absent())
                    }
                }
                .subscribeOn(Schedulers.io())
                .doFinally {
                    // Runs on success, error and dispose alike, so even a cancelled request
                    // triggers a refresh.
                    refreshUserFavorites()
                }
                .subscribe(emitter::onSuccess, emitter::onError)
            // The disposable is also added to the container, so cancelPendingItemRequest can
            // dispose it through the container.
            pendingItemRequests[groupedProductId] = disposable
            disposable.disposedBy(disposableContainer)
        }
    }

    fun cancelPendingItemRequest(groupedProductId: String) {
        // CompositeDisposable.remove disposes the request, which fires its doFinally refresh.
        pendingItemRequests[groupedProductId]?.let { disposableContainer.remove(it) }
        removeItemFromPendingList(groupedProductId)
    }

    @Synchronized
    override fun refreshUserFavorites() {
        if (areFavoritingApiCallsEnabled) {
            // Removing the disposable from the container disposes any fetch that is still running
            // before a new one is scheduled.
            getAllFavoritesDisposable?.let { disposableContainer.remove(it) }
            handler.removeCallbacks(refreshFavoriteItemsListRunnable)
            // Debounce: if requests finish 5 ms apart, the second call cancels the first post, and
            // only one fetch runs 20 ms after the second.
            handler.postDelayed(refreshFavoriteItemsListRunnable, FAVORITE_ITEMS_REFRESH_DEBOUNCE)
        }
    }

    // Drops finished requests from the pending list and refetches the favorites from the server
    val refreshFavoriteItemsListRunnable = Runnable {
        // Entries whose disposable is no longer disposed are kept; the map is then rebuilt from
        // only those entries.
        pendingItemRequests.filter {
            !it.value.isDisposed
        }.also {
            // delete drops the disposables from the container without disposing them again.
            pendingItemRequests.values.filter { d -> d.isDisposed }.forEach { d -> disposableContainer.delete(d) }
            pendingItemRequests.clear()
            pendingItemRequests.putAll(it)
        }

        // Forces a network fetch; the result is ignored here because doOnSuccess in
        // getUserFavoriteItems updates the cache and the subject.
        getAllFavoritesDisposable = getUserFavoriteItems(false).observeOn(Schedulers.computation()).subscribe({

        }, {

        })
        getAllFavoritesDisposable?.disposedBy(disposableContainer)
    }

    override fun unFavoriteItem(favoriteItem: FavoriteItem): Single<Optional<FavoriteItem>> {
        return Single.create { emitter: SingleEmitter<Optional<FavoriteItem>> ->
            val disposable = getUserId()
                .flatMap { userId ->
                    val favoriteItemId = favoriteItem.id
                    // Both a user id and a server-side item id are required; otherwise the call
                    // emits absent without contacting the server.
                    if (userId.isPresent && null != favoriteItemId) {
                        try {
                            // The Completable is turned into a Single of Unit so success can be
                            // wrapped like the favorite path; the emitted value is later swapped
                            // for the original item.
                            Single.just(
                                Optional.fromNullable(
                                    sliceApiService.unFavoriteItem(
                                        userId.get(),
                                        favoriteItemId
                                    ).toSingle { Unit }.blockingGet()
                                )
                            )
                        } catch (e: Throwable) {
                            Single.error<Optional<Unit>>(e)
                        }
                    } else {
                        Single.just(Optional.absent())
                    }
                }
                .subscribeOn(Schedulers.io())
                .doFinally {
                    refreshUserFavorites()
                }
                .subscribe({
                    emitter.onSuccess(Optional.fromNullable(it.orNull()?.let {
                        favoriteItem
                    }))
                }, emitter::onError)
            // Items without a grouped product id are not tracked as pending.
            favoriteItem.groupedProductId?.let {
                pendingItemRequests[it] = disposable
            }
            disposable.disposedBy(disposableContainer)
        }
    }

    private fun removeItemFromPendingList(groupedProductId: String) {
        pendingItemRequests.remove(groupedProductId)
    }

    override fun getUserFavoriteItems(useCache: Boolean): Single<Optional<List<FavoriteItem>>> {
        // A cached empty list still counts as a hit; only a null cache forces the network.
        if (useCache && null != cachedFavoritedItems) {
            // This is a copy of the cached list, which later fetches clear and refill in place.
            return Single.just(Optional.fromNullable(cachedFavoritedItems?.toList()))
        }

        return getUserId()
            .flatMap { userId ->
                if (userId.isPresent) {
                    sliceApiService.getUserFavoriteItems(userId.get()).flatMap {
                        Single.just(Optional.fromNullable(it.favoriteItems))
                    }.doOnSuccess {
                        if (it.isPresent) {
                            it.get()?.let { favoriteItems ->
                                if (null == cachedFavoritedItems) {
                                    // Created lazily, so a cache that was nulled by clear() is
                                    // rebuilt on the next successful fetch.
                                    cachedFavoritedItems = mutableListOf()
                                }
                                cachedFavoritedItems?.clear()
                                cachedFavoritedItems?.addAll(favoriteItems)
                                favoritingSubject.onNext(favoriteItems)
                            }
                        } else {
                            // A response without a list empties the cache and notifies subscribers
                            // with an empty list.
                            cachedFavoritedItems?.clear()
                            favoritingSubject.onNext(emptyList())
                        }
                    }
                } else {
                    Single.just(Optional.absent())
                }
            }
    }

    /**
     * Each list emission becomes the first item matching the id, or null, plus whether a request
     * for it is pending. The pending flag is read only when the list emits.
     */
    override fun getFavoriteItemStream(groupedProductId: String): Observable<FoodFavoritingRepository.FavoriteState> {
        return getUserFavoriteItemsStream()
            .flatMap { cachedFavoritedItems ->
                Observable.just(FoodFavoritingRepository.FavoriteState(
                    cachedFavoritedItems.firstOrNull { item -> item.groupedProductId == groupedProductId },
                    pendingItemRequests.contains(groupedProductId)
                ))
            }
    }

    override fun clear() {
        // A null token removes every queued refresh runnable from the handler.
        handler.removeCallbacksAndMessages(null)
        cachedFavoritedItems = null
        getAllFavoritesDisposable?.dispose()
        pendingItemRequests.clear()
        favoritingSubject.onNext(emptyList())
    }

    companion object {
        /**
         * Delay in milliseconds passed to postDelayed.
         */
        const val FAVORITE_ITEMS_REFRESH_DEBOUNCE = 20L
    }
}
