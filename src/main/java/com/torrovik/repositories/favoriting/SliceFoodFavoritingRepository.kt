/*
 * Keeps the signed-in user's favorite food items in sync with a remote favoriting API and
 * publishes them as a stream that replays the latest list. Favorite and unfavorite calls run on
 * the io scheduler and are tracked by grouped product id while in flight. When each call ends, it
 * schedules a debounced refresh on the main looper if API calls are enabled. The refresh fetches
 * the whole list, updates the cache and pushes the list to the subject. Per-item state streams
 * combine that list with the pending map, and everything is cleared once the user publisher
 * reports no user.
 */
package com.torrovik.repositories.favoriting

import android.os.Handler
import android.os.Looper
import androidx.annotation.VisibleForTesting
import com.google.common.base.Optional
import com.torrovik.core.utils.extensions.disposedBy
import com.torrovik.providers.favoriting.FavoritingRemoteExperimentsProvider
import com.torrovik.providers.userinfo.UserInfoProvider
import com.torrovik.remote.api.favoriting.FavoritingApiService
import com.torrovik.remote.models.favorite.FavoriteItem
import com.torrovik.remote.models.favorite.FavoriteItemRequest
import com.torrovik.remote.models.favorite.FavoriteItemResponse
import com.torrovik.remote.models.favorite.UserItemFavorites
import com.torrovik.remote.models.user.User
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import retrofit2.Retrofit

class SliceFoodFavoritingRepository(
    retrofit: Retrofit,
    private val userInfo: UserInfoProvider,
    private val remoteExperimentsAndVariables: FavoritingRemoteExperimentsProvider,
) : FoodFavoritingRepository {

    private val api: FavoritingApiService =
        retrofit.create(FavoritingApiService::class.java)

    /**
     * Created on first access and seeded with a copy of the cache, or an empty list if there is
     * none, so new subscribers get the current list at once.
     */
    @VisibleForTesting
    val favoritingSubject: BehaviorSubject<List<FavoriteItem>> by lazy {
        val list = cachedFavoritedItems?.toList() ?: emptyList()
        BehaviorSubject.createDefault(list)
    }

    /**
     * Null means no list has been fetched since construction or the last clear, so cached reads go
     * to the network; an empty non-null list is treated as a valid cached state.
     */
    @VisibleForTesting
    var cachedFavoritedItems: MutableList<FavoriteItem>? = null

    @VisibleForTesting
    var disposableContainer = CompositeDisposable()

    /**
     * Maps a grouped product id to its in-flight favorite or unfavorite subscription, and a
     * repeated request replaces the earlier entry. Finished entries are pruned only when the
     * refresh runnable runs.
     */
    @VisibleForTesting
    val pendingItemRequests = HashMap<String, Disposable>()

    @VisibleForTesting
    var handler: Handler = Handler(Looper.getMainLooper())

    @VisibleForTesting
    var getAllFavoritesDisposable: Disposable? = null

    /**
     * Both the remote flag and a logged-in user are required; otherwise refreshUserFavorites does
     * nothing.
     */
    private val areFavoritingApiCallsEnabled: Boolean
        get() = remoteExperimentsAndVariables.checkAreFoodFavoritingApiCallsAvailable() && userInfo.isLoggedIn()

    /**
     * Absent when there is no user or the user has no id, which callers use to skip the API.
     */
    private fun getUserId(): Single<Optional<Long>> = userInfo
        .getUser()
        .flatMap { user ->
            val id = user.orNull()?.id
            Single.just(if (id != null) Optional.of(id) else Optional.absent())
        }

    override fun getUserFavoriteItemsStream(): Observable<List<FavoriteItem>> = favoritingSubject

    /**
     * doFinally runs after success, error or disposal, so every ending, including a cancel,
     * schedules a list refresh.
     */
    override fun favoriteItem(groupedProductId: String): Single<Optional<FavoriteItemResponse>> =
        Single.create { emitter ->
            val observableDisposable = provideFavoriteItem(groupedProductId)
                .subscribeOn(Schedulers.io())
                .doFinally { refreshUserFavorites() }
                .subscribe({ favoriteResult: Optional<FavoriteItemResponse> ->
                    emitter.onSuccess(favoriteResult)
                }, { error ->
                    emitter.onError(error)
                })

            // Recording the request here makes getFavoriteItemStream report the item as pending
            // until the next refresh prunes it.
            pendingItemRequests[groupedProductId] = observableDisposable
            observableDisposable.disposedBy(disposableContainer)
        }

    private fun provideFavoriteItem(groupedProductId: String): Single<Optional<FavoriteItemResponse>> =
        getUserId().flatMap { userId ->
            userId.orNull()?.let { id ->
                return@flatMap try {
                    favoriteItem(id, groupedProductId)
                } catch (t: Throwable) {
                    Single.error(t)
                }
            }
            Single.just(Optional.absent())
        }

    /**
     * blockingGet runs the request synchronously on the io thread that is executing the flatMap,
     * and provideFavoriteItem turns anything it throws into Single.error.
     */
    private fun favoriteItem(userId: Long, groupedProductId: String): Single<Optional<FavoriteItemResponse>> = Single.just(
        Optional.fromNullable(
            api.favoriteItem(userId, FavoriteItemRequest(FavoriteItem(null, null, groupedProductId))).blockingGet(),
        ),
    )

    override fun unFavoriteItem(favoriteItem: FavoriteItem): Single<Optional<FavoriteItem>> = Single.create { emitter ->
        val observableDisposable = provideUnFavoriteItemObservable(favoriteItem.id)
            .subscribeOn(Schedulers.io())
            .doFinally { refreshUserFavorites() }
            .subscribe({

                    // A present result maps back to the item that was passed in; absent means
                    // there was no user id or no favorite id, so no call was made.
                    result: Optional<Unit> ->
                emitter.onSuccess(Optional.fromNullable(if (result.isPresent) favoriteItem else null))
            }, { error ->
                emitter.onError(error)
            })

        // Items without a grouped product id are never shown as pending.
        favoriteItem.groupedProductId?.let { pendingItemRequests[it] = observableDisposable }
        observableDisposable.disposedBy(disposableContainer)
    }

    private fun provideUnFavoriteItemObservable(favoritedItemId: Int?): Single<Optional<Unit>> {
        return getUserId().flatMap { userId ->
            if (userId.isPresent && favoritedItemId != null) return@flatMap unFavoriteItem(
                userId.get(),
                favoritedItemId,
            )

            return@flatMap Single.just(Optional.absent())
        }
    }

    /**
     * toSingle { } turns the Completable into a Single of Unit, so blockingGet either yields Unit
     * or throws, and the throw becomes Single.error.
     */
    private fun unFavoriteItem(userId: Long, favoritedItemId: Int): Single<Optional<Unit>> = try {
        Single.just(
            Optional.fromNullable(api.unFavoriteItem(userId, favoritedItemId).toSingle { }.blockingGet()),
        )
    } catch (t: Throwable) {
        Single.error(t)
    }

    /**
     * Each call drops any queued refresh and posts it again after the debounce delay, so calls at
     * 0 ms and 10 ms give a single fetch at 30 ms. CompositeDisposable.remove also disposes the
     * previous fetch.
     */
    @Synchronized
    override fun refreshUserFavorites() {
        if (areFavoritingApiCallsEnabled) {
            getAllFavoritesDisposable?.let { disposableContainer.remove(it) }
            handler.removeCallbacks(refreshFavoriteItemsListRunnable)
            handler.postDelayed(refreshFavoriteItemsListRunnable, FAVORITE_ITEMS_REFRESH_DEBOUNCE)
        }
    }

    @VisibleForTesting
    val refreshFavoriteItemsListRunnable = Runnable {
        // filter out any finished tasks
        val updatedPendingItemRequest = pendingItemRequests
            .filter { !it.value.isDisposed }

        // delete takes finished subscriptions out of the container without disposing them again,
        // and the map is then rebuilt from the active entries only.
        pendingItemRequests.values.filter { it.isDisposed }.forEach { disposableContainer.delete(it) }
        pendingItemRequests.clear()
        pendingItemRequests.putAll(updatedPendingItemRequest)

        // Forces a network read; the cache and subject are updated in doOnSuccess. Errors are
        // swallowed, and the disposable is kept so the next refresh can cancel this fetch.
        getUserFavoriteItems(fromCacheIfExists = false)
            .observeOn(Schedulers.computation())
            .subscribe({}, {})
            .also { getAllFavoritesDisposable = it }
            .disposedBy(disposableContainer)
    }

    fun cancelPendingItemRequest(groupedProductId: String) {
        // Removing the subscription from the container disposes it, which triggers its doFinally
        // refresh.
        pendingItemRequests[groupedProductId]?.let { disposableContainer.remove(it) }
        removeItemFromPendingList(groupedProductId)
    }

    private fun removeItemFromPendingList(itemId: String) {
        pendingItemRequests.remove(itemId)
    }

    override fun getUserFavoriteItems(fromCacheIfExists: Boolean): Single<Optional<List<FavoriteItem>>> {
        // Returns a copy, so callers cannot change the cache.
        if (fromCacheIfExists && cachedFavoritedItems != null) return Single.just(
            Optional.fromNullable(
                cachedFavoritedItems?.toList(),
            ),
        )

        return getUserId().flatMap { getUserFavoriteItems(it) }
    }

    private fun getUserFavoriteItems(userId: Optional<Long>): Single<Optional<List<FavoriteItem>>> = userId.orNull()?.let { id ->
        getUserFavoriteItems(id)
    } ?: Single.just(Optional.absent())

    /**
     * doOnSuccess updates the cache and subject before the result reaches the subscriber.
     */
    private fun getUserFavoriteItems(userId: Long): Single<Optional<List<FavoriteItem>>> =
        api.getUserFavoriteItems(userId).flatMap { userItemFavorites: UserItemFavorites ->
            Single.just(Optional.fromNullable(userItemFavorites.favoriteItems))
        }.doOnSuccess { handleOptionalUserFavorites(it) }

    /**
     * A present list replaces the cache contents and is emitted. An absent one empties the cache,
     * which is created if still null, and emits an empty list.
     */
    private fun handleOptionalUserFavorites(favoritesResult: Optional<List<FavoriteItem>>) {
        favoritesResult.orNull()?.let { favorites ->
            if (cachedFavoritedItems == null) cachedFavoritedItems = mutableListOf()
            cachedFavoritedItems?.clear()
            cachedFavoritedItems?.addAll(favorites)
            favoritingSubject.onNext(favorites)
        } ?: let {
            cachedFavoritedItems?.clear()
            favoritingSubject.onNext(emptyList())
        }
    }

    override fun getFavoriteItemStream(groupedProductId: String): Observable<FoodFavoritingRepository.FavoriteState> = getUserFavoriteItemsStream().flatMap { items ->
        val isPending = pendingItemRequests.containsKey(groupedProductId)
        val item = items.firstOrNull { it.groupedProductId == groupedProductId }

        Observable.just(FoodFavoritingRepository.FavoriteState(item, isPending))
    }

    override fun clear() {
        // Cancels any queued refresh; nulling the cache makes the next cached read fetch again.
        handler.removeCallbacksAndMessages(null)
        cachedFavoritedItems = null
        getAllFavoritesDisposable?.dispose()
        pendingItemRequests.clear()
        favoritingSubject.onNext(emptyList())
    }

    companion object {
        @VisibleForTesting
        const val FAVORITE_ITEMS_REFRESH_DEBOUNCE = 20L
    }

    /**
     * Runs after the property initializers above, so disposableContainer already exists; errors
     * from the publisher are ignored.
     */
    init {
        // Drop all cached favorites once no user is present anymore
        userInfo.userPublisher
            .subscribe({ optionalUser -> if (!optionalUser.isPresent) clear() }, { })
            .disposedBy(disposableContainer)
    }
}
